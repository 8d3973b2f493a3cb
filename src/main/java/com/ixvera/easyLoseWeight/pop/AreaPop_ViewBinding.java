/*
 * Connects an AreaPop to its inflated layout. The three wheels are found by id and stored in the
 * popup's fields. The cancel and confirm views both send their clicks to setClick, which tells
 * them apart by view id. unbind clears the fields and both click listeners.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.contrarywind.view.WheelView;

public class AreaPop_ViewBinding implements Unbinder {
  private AreaPop target;

  private View cancelView;

  private View confirmView;

  public AreaPop_ViewBinding(final AreaPop target, View source) {
    this.target = target;

    View view;
    target.wheel_province = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheel_province'", WheelView.class);
    target.wheel_city = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheel_city'", WheelView.class);
    target.wheel_district = Utils.findRequiredViewAsType(source, R.id.wheel_district, "field 'wheel_district'", WheelView.class);
    // Each required lookup fails at once if the id is missing from the layout, so a layout without
    // any one of these views cannot build the popup.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaPop target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_province = null;
    target.wheel_city = null;
    target.wheel_district = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
