/*
 * Binds MyPlanActivity's filter RecyclerView and ViewPager fields to their views by resource ID,
 * failing on any missing or mistyped view, and clears the fields again on unbind.
 */
package com.ixvera.easyLoseWeight.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

/**
 * 我的方案
 */
public class MyPlanActivity_ViewBinding implements Unbinder {
  private MyPlanActivity target;

  public MyPlanActivity_ViewBinding(MyPlanActivity target) {
    // With no source given, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPlanActivity_ViewBinding(MyPlanActivity target, View source) {
    this.target = target;

    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPlanActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilter = null;
    target.viewPager = null;
  }
}
