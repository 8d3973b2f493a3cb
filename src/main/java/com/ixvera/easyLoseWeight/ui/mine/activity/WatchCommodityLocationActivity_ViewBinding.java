/*
 * Connects WatchCommodityLocationActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and wires the back button to onClickView; unbind reverses all
 * of that. The one-argument constructor searches the activity's whole window decor view, so the
 * content view must already be set when it runs.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class WatchCommodityLocationActivity_ViewBinding implements Unbinder {
  private WatchCommodityLocationActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener, since the activity has no
   * field for this view.
   */
  private View viewImgBack;

  @UiThread
  public WatchCommodityLocationActivity_ViewBinding(WatchCommodityLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchCommodityLocationActivity_ViewBinding(final WatchCommodityLocationActivity target,
      View source) {
    this.target = target;

    target.rvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipment, "field 'rvShipment'", RecyclerView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    target.tvShipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'tvShipmentNumber'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'llEmpty'", LinearLayout.class);
    View view;
    // findRequiredView throws if the layout has no img_back view, and the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    viewImgBack = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // quick repeated taps do not call onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchCommodityLocationActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views.
    target.rvShipment = null;
    target.centerTitle = null;
    target.ivImage = null;
    target.tvOrderNumber = null;
    target.tvShipment = null;
    target.tvShipmentNumber = null;
    target.llEmpty = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
