/*
 * Binds RegisterActivity's input fields, password toggle, agreement checkbox and text views under
 * a root view, and sends clicks on six views to onViewClicked through debouncing listeners. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind also nulls the
 * activity's bound fields and may run only once. The get-code view is both a bound field and a
 * click target, so one lookup serves both.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f090393;

  private View view7f0903b3;

  private View view7f090304;

  private View view7f0903dd;

  private View view7f090480;

  private View view7f0901f3;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or not of the given type, naming the field
    // in the message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Looked up once, then cast to TextView for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Stored so unbind can clear the get-code view's listener.
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUser'", CheckBox.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    // Views used only for clicks are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_go_login, "method 'onViewClicked'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom row's click is what toggles the agreement checkbox in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClicked'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.tvGetCode = null;
    target.togglePwd = null;
    target.mUser = null;
    target.etInvitationCode = null;

    // Each stored click view loses its listener, which held the activity, and is then nulled.
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
