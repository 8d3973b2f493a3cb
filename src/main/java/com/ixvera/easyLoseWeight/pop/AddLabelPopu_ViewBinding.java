/*
 * Connects an AddLabelPopu to its inflated layout: it finds the confirm view and the text field by
 * id, stores them in the popup's fields, and routes confirm clicks to onClickView. unbind reverses
 * all of this.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class AddLabelPopu_ViewBinding implements Unbinder {
  private AddLabelPopu target;

  private View ivConfirmView;

  public AddLabelPopu_ViewBinding(final AddLabelPopu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClickView'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", TextView.class);
    ivConfirmView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etLabel = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'etLabel'", EditText.class);
  }

  @Override
  public void unbind() {
    AddLabelPopu target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivConfirm = null;
    target.etLabel = null;

    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
  }
}
