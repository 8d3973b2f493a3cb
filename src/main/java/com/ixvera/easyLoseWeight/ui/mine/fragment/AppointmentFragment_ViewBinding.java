/*
 * Connects AppointmentFragment's three view fields to views found by id in the inflated layout,
 * and disconnects them again. The typed lookups fail if a view is missing or is not of the
 * requested class; emptyView only has to exist.
 */
package com.ixvera.easyLoseWeight.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentFragment_ViewBinding implements Unbinder {
  private AppointmentFragment target;

  public AppointmentFragment_ViewBinding(AppointmentFragment target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    AppointmentFragment target = this.target;
    // unbind may run only once. Because target is cleared before the fields are nulled, a second
    // call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.srlMessage = null;
    target.emptyView = null;
  }
}
