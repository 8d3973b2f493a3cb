/*
 * Binds only the close ImageView of a WithdrawRulePopWindow, throwing if iv_close is missing or is
 * not an ImageView. unbind clears that field and throws IllegalStateException on a second call.
 * The popup sets the click listener itself, so there is nothing to detach here.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class WithdrawRulePopWindow_ViewBinding implements Unbinder {
  private WithdrawRulePopWindow target;

  public WithdrawRulePopWindow_ViewBinding(WithdrawRulePopWindow target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawRulePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
