/*
 * Connects PayActivity's six annotated view fields to views in its layout by id. Built with only
 * the activity, it searches the window's decor view. No clicks are bound here, because the pay
 * button and radio group get their listeners in PayActivity. unbind nulls the fields and throws if
 * it is called twice.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.ixvera.easyLoseWeight.widget.XRadioGroup;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // Requires the activity's content view to be set already, since lookups go through the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type. The quoted field name
    // is used in that failure's message.
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExemption = Utils.findRequiredViewAsType(source, R.id.tv_exemption, "field 'tvExemption'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
    target.dtvBalance = Utils.findRequiredViewAsType(source, R.id.dtv_balance, "field 'dtvBalance'", DrawableTextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.tvNeedPay = null;
    target.tvPay = null;
    target.tvTime = null;
    target.tvExemption = null;
    target.rg = null;
    target.dtvBalance = null;
  }
}
