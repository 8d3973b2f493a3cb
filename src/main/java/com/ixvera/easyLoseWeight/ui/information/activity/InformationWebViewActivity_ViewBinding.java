/*
 * Connects InformationWebViewActivity to its layout. The constructor finds the web view by id
 * inside the given root (the window's decor view by default) and stores it in the activity's
 * field, and unbind clears that field again.
 */
package com.ixvera.easyLoseWeight.ui.information.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.TopProgressWebView;

public class InformationWebViewActivity_ViewBinding implements Unbinder {
  private InformationWebViewActivity target;

  public InformationWebViewActivity_ViewBinding(InformationWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationWebViewActivity_ViewBinding(InformationWebViewActivity target, View source) {
    this.target = target;

    target.webViMessageDetails = Utils.findRequiredViewAsType(source, R.id.webVi_message_details, "field 'webViMessageDetails'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    InformationWebViewActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViMessageDetails = null;
  }
}
