/*
 * Fills MyTeamActivity's five view fields and gives six views debounced click listeners, all of
 * which call the activity's onClick. Views are looked up under the given root, or under the
 * window's decor view with the one-argument constructor. unbind clears the fields and listeners,
 * and it can run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.CustomFontTextView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Each of the six view fields keeps a clickable view so unbind can detach its listener. Only
   * right_title is also stored on the activity; the other five views are only listened to.
   */
  private View view7f0a040d;

  private View view7f0a0326;

  private View view7f0a025a;

  private View view7f0a0327;

  private View view7f0a0324;

  private View view7f0a0325;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so the layout must hold every one of them.
    target.tvCumulativeCommission = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_commission, "field 'tvCumulativeCommission'", TextView.class);
    target.tvRebateToday = Utils.findRequiredViewAsType(source, R.id.tv_rebate_today, "field 'tvRebateToday'", CustomFontTextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", CustomFontTextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // The lookup and the type check are split because this view is both stored as a TextView and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f0a040d = view;
    // Every listener calls the same onClick with the clicked view, and onClick chooses its branch
    // by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views need no type check, since setOnClickListener is available on any View.
    view = Utils.findRequiredView(source, R.id.ll_promotion_qr_code, "method 'onClick'");
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebate, "method 'onClick'");
    view7f0a0327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_people, "method 'onClick'");
    view7f0a0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_code, "method 'onClick'");
    view7f0a0325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this the guard that a later call hits.
    this.target = null;

    target.tvCumulativeCommission = null;
    target.tvRebateToday = null;
    target.tvPeopleNum = null;
    target.centerTitle = null;
    target.rightTitle = null;

    // Each listener is removed before its field is dropped, so no view still points back to the
    // activity through a click handler.
    view7f0a040d.setOnClickListener(null);
    view7f0a040d = null;
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a0327.setOnClickListener(null);
    view7f0a0327 = null;
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;
  }
}
