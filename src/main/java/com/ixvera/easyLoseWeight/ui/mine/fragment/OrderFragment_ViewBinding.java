/*
 * Connects OrderFragment's three view fields to views found by id in the inflated layout, and
 * disconnects them again. The typed lookups fail if a view is missing or is not of the requested
 * class.
 */
package com.ixvera.easyLoseWeight.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // unbind may run only once. Because target is cleared before the fields are nulled, a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.srlMessage = null;
    target.emptyView = null;
  }
}
