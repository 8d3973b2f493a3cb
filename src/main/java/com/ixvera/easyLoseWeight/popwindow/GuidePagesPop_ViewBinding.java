/*
 * Links GuidePagesPop's indicator, pager, close image and root layout to views found by id, and
 * sends close taps to its onClick through a debouncing listener. unbind clears them again.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.BezierBannerView;

public class GuidePagesPop_ViewBinding implements Unbinder {
  private GuidePagesPop target;

  private View ivCloseView;

  /**
   * Each lookup is required, so a missing id or a wrong view type throws. The close view is kept
   * so its listener can be removed later.
   */
  public GuidePagesPop_ViewBinding(final GuidePagesPop target, View source) {
    this.target = target;

    View view;
    target.bbvBezier = Utils.findRequiredViewAsType(source, R.id.bbv_bezier, "field 'bbvBezier'", BezierBannerView.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
  }

  /**
   * Nulls target before anything else, so a second call throws IllegalStateException. It then
   * clears the four view fields and the close listener.
   */
  @Override
  public void unbind() {
    GuidePagesPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbvBezier = null;
    target.vpViewpager = null;
    target.ivClose = null;
    target.clParent = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
