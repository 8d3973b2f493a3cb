/*
 * Connects WithdrawActivity to its layout. The constructor assigns seven view fields and routes
 * clicks from seven views to the activity's single onClick, and unbind undoes both. Four views are
 * fields as well as click targets, so each is found once and then cast. The back, all and rule
 * views are click-only and live only in the private listener fields here. The one-argument
 * constructor searches the decor view, so the content view must already be set.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Each view that gets a listener is stored here so that unbind can remove that listener again.
   */
  private View viewRightTitle;

  private View viewCbWechatCheck;

  private View viewCbAliCheck;

  private View viewTvSubmit;

  private View viewImgBack;

  private View viewTvAll;

  private View viewIvRule;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding. castView throws with this
    // description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    // Every listener forwards to the same onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_wechat_check, "field 'cbWechatCheck' and method 'onClick'");
    target.cbWechatCheck = Utils.castView(view, R.id.cb_wechat_check, "field 'cbWechatCheck'", CheckBox.class);
    viewCbWechatCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ali_check, "field 'cbAliCheck' and method 'onClick'");
    target.cbAliCheck = Utils.castView(view, R.id.cb_ali_check, "field 'cbAliCheck'", CheckBox.class);
    viewCbAliCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    // The back, all and rule views have no field in the activity, so findRequiredView alone is
    // enough for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onClick'");
    viewIvRule = view;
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
    WithdrawActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field of the activity is null.
    target.centerTitle = null;
    target.rightTitle = null;
    target.etMoney = null;
    target.cbWechatCheck = null;
    target.cbAliCheck = null;
    target.tvSubmit = null;
    target.tvRatio = null;

    // Removing each listener frees the view from the anonymous class that captures the activity,
    // and the stored reference is then dropped.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewCbWechatCheck.setOnClickListener(null);
    viewCbWechatCheck = null;
    viewCbAliCheck.setOnClickListener(null);
    viewCbAliCheck = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewIvRule.setOnClickListener(null);
    viewIvRule = null;
  }
}
