/*
 * Links the fragment's RecyclerView and SmartRefreshLayout fields to the views with ids rv_content
 * and refresh_layout in the given root view, and clears them on unbind. The constructor fails if
 * either view is missing or has the wrong type.
 */
package com.ixvera.easyLoseWeight.ui.plan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPlanFragment_ViewBinding implements Unbinder {
  private MyPlanFragment target;

  public MyPlanFragment_ViewBinding(MyPlanFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPlanFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
