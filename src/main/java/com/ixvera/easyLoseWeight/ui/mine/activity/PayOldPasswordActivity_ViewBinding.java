/*
 * Binds a PayOldPasswordActivity's three view fields by looking each one up by id and type under
 * the given root, which is the decor view for the one-argument constructor. No click listeners are
 * attached. unbind nulls the fields and throws if the bindings were already cleared.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;
import com.tamsiree.rxui.view.indicator.TStepperIndicator;

public class PayOldPasswordActivity_ViewBinding implements Unbinder {
  private PayOldPasswordActivity target;

  @UiThread
  public PayOldPasswordActivity_ViewBinding(PayOldPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOldPasswordActivity_ViewBinding(PayOldPasswordActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is absent or its view has another type.
    target.stepperIndicator = Utils.findRequiredViewAsType(source, R.id.stepper_indicator, "field 'stepperIndicator'", TStepperIndicator.class);
    target.pivPassworder = Utils.findRequiredViewAsType(source, R.id.piv_passworder, "field 'pivPassworder'", PasswordInputView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOldPasswordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperIndicator = null;
    target.pivPassworder = null;
    target.tvTips = null;
  }
}
