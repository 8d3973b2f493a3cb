/*
 * Connects an UpdateAppPop to its inflated layout. It assigns the title, content, cancel and
 * divider views to the popup's fields and routes clicks on the cancel and confirm views to
 * onClickView through debouncing listeners. unbind clears those fields and detaches both
 * listeners. Only the first unbind succeeds; any later call throws IllegalStateException.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class UpdateAppPop_ViewBinding implements Unbinder {
  private UpdateAppPop target;

  private View btnCancelView;
  private View btnConfirmView;

  public UpdateAppPop_ViewBinding(final UpdateAppPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing if the id is missing or the
    // view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The view with id btn_cancel is stored in the tvCancel field and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'tvCancel' and method 'onClickView'");
    target.tvCancel = Utils.castView(view, R.id.btn_cancel, "field 'tvCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // view_line2 is stored only as a plain View and gets no click handling.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAppPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.viewLine2 = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
