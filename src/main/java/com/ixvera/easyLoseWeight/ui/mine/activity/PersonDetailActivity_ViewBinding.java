/*
 * Binds a PersonDetailActivity to its layout. It finds seven view fields by id and type, and gives
 * the avatar, back and save views debounced click listeners that forward to the activity's
 * onClick, which switches on the view id. The three clickable views are kept here so unbind can
 * remove their listeners. unbind also nulls the fields and throws on a second call.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  private View view7f0a0291;

  private View view7f0a025a;

  private View view7f0a064f;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_header is both a field and a click target, so it is found once, cast into ivHeader and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", EditText.class);
    target.llytProductCode = Utils.findRequiredViewAsType(source, R.id.llyt_product_code, "field 'llytProductCode'", LinearLayout.class);
    // etProductCode is bound from id tv_product_code and typed as EditText, so that id must be an
    // EditText in the layout.
    target.etProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'etProductCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0a064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.centerTitle = null;
    target.tvUserId = null;
    target.etNickName = null;
    target.tvInviteCode = null;
    target.llytProductCode = null;
    target.etProductCode = null;

    // Detaching the listeners drops their reference back to the activity.
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a064f.setOnClickListener(null);
    view7f0a064f = null;
  }
}
