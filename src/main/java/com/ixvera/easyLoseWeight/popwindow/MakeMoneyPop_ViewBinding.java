/*
 * Connects a MakeMoneyPop to its inflated layout. The constructor looks up the close icon and the
 * tv_rules TextView by id, stores them in the pop's fields, and sends close-icon clicks through a
 * debouncing listener to the pop's onClick. unbind undoes all of this and may run only once.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class MakeMoneyPop_ViewBinding implements Unbinder {
  private MakeMoneyPop target;

  /**
   * Holds the close icon so that unbind can detach its click listener.
   */
  private View view7f0a027f;

  public MakeMoneyPop_ViewBinding(MakeMoneyPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'mTvRules'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeMoneyPop target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mTvRules = null;

    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
  }
}
