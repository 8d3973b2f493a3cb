/*
 * Binds ModifyPassWordActivity's title field and wires img_back, rl_password and rl_phone to its
 * onClickView through debouncing listeners that drop rapid repeat taps. Lookups run under the
 * given root, or under the window decor view by default, and fail if an id is missing. unbind
 * throws if it is called twice. Otherwise it clears the target and the title field and detaches
 * all three listeners, so the views no longer reference the activity.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  /**
   * The click views are kept only so that unbind can detach their listeners.
   */
  private View imgBackView;

  private View rlPasswordView;

  private View rlPhoneView;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onClickView'");
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClickView'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind is detected and throws.
    this.target = null;

    target.centerTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
  }
}
