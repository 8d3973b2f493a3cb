/*
 * Connects EnterNewPhoneNumberActivity's fields and click handling. The constructor finds each
 * required view in the source tree and assigns it to the activity. Clicks on the get-code label
 * and the finish button are routed to onClick through debouncing listeners. unbind undoes all of
 * this and may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class EnterNewPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null target marks the bindings as already
   * cleared.
   */
  private EnterNewPhoneNumberActivity target;

  /**
   * Holds the finish button so unbind can remove its click listener.
   */
  private View view7f0a00ce;

  /**
   * Holds the get-code label so unbind can remove its click listener.
   */
  private View view7f0a05b3;

  public EnterNewPhoneNumberActivity_ViewBinding(EnterNewPhoneNumberActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterNewPhoneNumberActivity_ViewBinding(EnterNewPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // This view is both a field and a click source, so it is found once, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a05b3 = view;
    // The debouncing wrapper filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_carry_out, "method 'onClick'");
    view7f0a00ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterNewPhoneNumberActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtCode = null;
    target.tvGetCode = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a05b3.setOnClickListener(null);
    view7f0a05b3 = null;
    view7f0a00ce.setOnClickListener(null);
    view7f0a00ce = null;
  }
}
