/*
 * Binds SelectHeightPop to its layout. The constructor resolves the VerticalSeekBarBubbleView into
 * the pop's skbIntegral field and forwards debounced clicks from the cancel and confirm views to
 * onClickView. unbind runs at most once; it nulls the field and removes both click listeners.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.VerticalSeekBarBubbleView;

public class SelectHeightPop_ViewBinding implements Unbinder {
  private SelectHeightPop target;

  private View view7f0a056a;

  private View view7f0a057a;

  public SelectHeightPop_ViewBinding(final SelectHeightPop target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view is not of that type.
    target.skbIntegral = Utils.findRequiredViewAsType(source, R.id.skbbv_integral, "field 'skbIntegral'", VerticalSeekBarBubbleView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    // Stored so unbind can clear this listener.
    view7f0a056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickView'");
    view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHeightPop target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skbIntegral = null;

    view7f0a056a.setOnClickListener(null);
    view7f0a056a = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
