/*
 * Binds the verification screen's phone label, code input, get-code text and next-step button, and
 * sends clicks on the last two to the activity's onClick. Each id must be present under the root
 * or binding fails, and castView checks the type of the view it finds. The two click views are
 * also kept in their own fields so that unbind can remove their listeners after clearing the
 * target and its four view fields.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;

public class MobilePhoneNumberVerificationActivity_ViewBinding implements Unbinder {
  private MobilePhoneNumberVerificationActivity target;

  private View tvGetVerificationCodeView;

  private View btCarryOutView;

  @UiThread
  public MobilePhoneNumberVerificationActivity_ViewBinding(
      MobilePhoneNumberVerificationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobilePhoneNumberVerificationActivity_ViewBinding(
      final MobilePhoneNumberVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.pivPassworder = Utils.findRequiredViewAsType(source, R.id.piv_passworder, "field 'pivPassworder'", PasswordInputView.class);
    // One lookup serves both the field and the click handler, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_carry_out, "field 'btCarryOut' and method 'onClick'");
    target.btCarryOut = Utils.castView(view, R.id.bt_carry_out, "field 'btCarryOut'", Button.class);
    btCarryOutView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobilePhoneNumberVerificationActivity target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.pivPassworder = null;
    target.tvGetVerificationCode = null;
    target.btCarryOut = null;

    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btCarryOutView.setOnClickListener(null);
    btCarryOutView = null;
  }
}
