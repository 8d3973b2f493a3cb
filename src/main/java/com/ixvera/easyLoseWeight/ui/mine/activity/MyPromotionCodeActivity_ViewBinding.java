/*
 * Connects MyPromotionCodeActivity's title, help text, invite code, QR and avatar fields to views
 * by id, and sends clicks on the help text and the back button to onClick. The one-argument
 * constructor uses the activity window's decor view as the root. unbind clears the fields and both
 * listeners and works only once; a second call throws IllegalStateException.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MyPromotionCodeActivity_ViewBinding implements Unbinder {
  private MyPromotionCodeActivity target;

  /**
   * Kept so unbind can remove the help text's click listener.
   */
  private View howToMakeMoneyView;

  private View imgBackView;

  @UiThread
  public MyPromotionCodeActivity_ViewBinding(MyPromotionCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPromotionCodeActivity_ViewBinding(final MyPromotionCodeActivity target, View source) {
    this.target = target;

    View view;
    // The help text is both a field and a click target, so it is found once, cast to TextView and
    // then wired.
    view = Utils.findRequiredView(source, R.id.tv_how_to_make_money, "field 'tvHowToMakeMoney' and method 'onClick'");
    target.tvHowToMakeMoney = Utils.castView(view, R.id.tv_how_to_make_money, "field 'tvHowToMakeMoney'", TextView.class);
    howToMakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dtvInvitationCode = Utils.findRequiredViewAsType(source, R.id.dtv_invitation_code, "field 'dtvInvitationCode'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // The avatar must be a ShapeableImageView, or the lookup throws.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ShapeableImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // The back button has no field and is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyPromotionCodeActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHowToMakeMoney = null;
    target.dtvInvitationCode = null;
    target.ivCode = null;
    target.ivHeader = null;
    target.centerTitle = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    howToMakeMoneyView.setOnClickListener(null);
    howToMakeMoneyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
