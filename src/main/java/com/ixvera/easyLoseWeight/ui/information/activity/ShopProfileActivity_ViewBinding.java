/*
 * Attaches ShopProfileActivity to its layout. The constructor finds each bound view under the
 * given root, assigns it to the activity, and wires the reserve button and both arrow views to the
 * activity's onClick. The arrows have no fields in the activity, so the views kept here are the
 * only references that let unbind remove their listeners.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShopProfileActivity_ViewBinding implements Unbinder {
  private ShopProfileActivity target;

  private View tvReservationNowView;

  private View ivLeftView;

  private View ivRightView;

  public ShopProfileActivity_ViewBinding(ShopProfileActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ShopProfileActivity_ViewBinding(final ShopProfileActivity target, View source) {
    this.target = target;

    View view;
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.sivMessage = Utils.findRequiredViewAsType(source, R.id.siv_message, "field 'sivMessage'", ShapeableImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation_now, "field 'tvReservationNow' and method 'onClick'");
    target.tvReservationNow = Utils.castView(view, R.id.tv_reservation_now, "field 'tvReservationNow'", Button.class);
    tvReservationNowView = view;
    // Debounced: a click arriving before clicks are re-enabled after the previous one is ignored,
    // so a fast double tap on reserve opens the booking screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click method is bound for iv_left, so the description names just the method; the
    // same holds for iv_right.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopProfileActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
    target.sivMessage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvMessage = null;
    target.tvReservationNow = null;

    // Listeners are cleared through the stored views after the activity's fields are nulled.
    tvReservationNowView.setOnClickListener(null);
    tvReservationNowView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
