/*
 * Connects ChangeWeightPop to its layout. The constructor looks up the title and content TextViews
 * and the confirm button, assigns both fields, and forwards debounced confirm clicks to
 * onClickView. unbind may run once; it clears both fields and the click listener.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class ChangeWeightPop_ViewBinding implements Unbinder {
  private ChangeWeightPop target;

  private View view7f0a00d9;

  public ChangeWeightPop_ViewBinding(final ChangeWeightPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
    // Stored so unbind can detach the click listener.
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeWeightPop target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
  }
}
