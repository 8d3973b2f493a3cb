/*
 * Fills MyPromotionMemberActivity's annotated view fields from a root view and sends clicks on the
 * two tab labels to the activity's onClick. The one-argument constructor uses the window's decor
 * view as the root. unbind undoes the bindings and may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class MyPromotionMemberActivity_ViewBinding implements Unbinder {
  private MyPromotionMemberActivity target;

  /**
   * Keeps the indirect-member label so unbind can remove its click listener.
   */
  private View view7f0a05d1;

  /**
   * Keeps the direct-member label for the same reason.
   */
  private View view7f0a0598;

  public MyPromotionMemberActivity_ViewBinding(MyPromotionMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPromotionMemberActivity_ViewBinding(final MyPromotionMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a ViewPager; the quoted
    // text names the field in that error.
    target.vpSkeleton = Utils.findRequiredViewAsType(source, R.id.vp_skeleton, "field 'vpSkeleton'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_indirect_member, "field 'tvIndirectMember' and method 'onClick'");
    target.tvIndirectMember = Utils.castView(view, R.id.tv_indirect_member, "field 'tvIndirectMember'", TextView.class);
    view7f0a05d1 = view;
    // A debouncing listener drops repeated clicks that come too close together before it calls
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewIndicatorTwo = Utils.findRequiredView(source, R.id.view_indicator_two, "field 'viewIndicatorTwo'");
    view = Utils.findRequiredView(source, R.id.tv_direct_member, "field 'tvDirectMember' and method 'onClick'");
    target.tvDirectMember = Utils.castView(view, R.id.tv_direct_member, "field 'tvDirectMember'", TextView.class);
    view7f0a0598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewIndicatorOne = Utils.findRequiredView(source, R.id.view_indicator_one, "field 'viewIndicatorOne'");
  }

  @Override
  public void unbind() {
    MyPromotionMemberActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSkeleton = null;
    target.tvIndirectMember = null;
    target.viewIndicatorTwo = null;
    target.tvDirectMember = null;
    target.viewIndicatorOne = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click handlers.
    view7f0a05d1.setOnClickListener(null);
    view7f0a05d1 = null;
    view7f0a0598.setOnClickListener(null);
    view7f0a0598 = null;
  }
}
