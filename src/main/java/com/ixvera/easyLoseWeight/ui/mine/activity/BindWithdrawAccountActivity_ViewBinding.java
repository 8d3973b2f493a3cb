/*
 * Connects BindWithdrawAccountActivity's annotated fields to the views under a root view and sends
 * clicks on four of them to its onClick, which tells them apart by id. The one-argument
 * constructor uses the window's decor view as the root. Each clickable view is kept in a field so
 * that unbind can detach its listener. unbind nulls the activity's view fields and may run only
 * once; a second call throws IllegalStateException.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class BindWithdrawAccountActivity_ViewBinding implements Unbinder {
  private BindWithdrawAccountActivity target;

  private View view2131363251;

  private View view2131363440;

  private View view2131362477;

  private View view2131362394;

  /**
   * Binds against the whole window, so the layout must already be set, or the required lookups
   * fail.
   */
  public BindWithdrawAccountActivity_ViewBinding(BindWithdrawAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWithdrawAccountActivity_ViewBinding(final BindWithdrawAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's description when the id is missing or the view
    // has the wrong type, so layout and fields must match.
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // This view is both a field and a click target: it is found once, cast, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131363251 = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the pending one is handled,
    // then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131363440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQRCode' and method 'onClick'");
    target.ivQRCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    view2131362477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindType = Utils.findRequiredViewAsType(source, R.id.tv_bind_type, "field 'tvBindType'", TextView.class);
    target.tvQRType = Utils.findRequiredViewAsType(source, R.id.tv_qr_Type, "field 'tvQRType'", TextView.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    target.llBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The back view has no field, only the click route; its reference is kept only so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131362394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindWithdrawAccountActivity target = this.target;
    // target is read and cleared first, so a second unbind throws instead of working on stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindMobile = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.edName = null;
    target.tvSubmit = null;
    target.centerTitle = null;
    target.ivQRCode = null;
    target.tvBindType = null;
    target.tvQRType = null;
    target.tvBindPhone = null;
    target.llBindPhone = null;
    target.etPhone = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view2131363251.setOnClickListener(null);
    view2131363251 = null;
    view2131363440.setOnClickListener(null);
    view2131363440 = null;
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
    view2131362394.setOnClickListener(null);
    view2131362394 = null;
  }
}
