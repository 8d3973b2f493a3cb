/*
 * Links HeightPop to its layout. The constructor finds the VerticalSeekBar and BubbleView, assigns
 * them to the pop's fields, and attaches debounced listeners on the cancel and confirm views that
 * call onClickView. unbind is allowed only once; it nulls both fields and detaches both listeners
 * so the views no longer reference the pop.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.BubbleView;
import com.ixvera.easyLoseWeight.widget.VerticalSeekBar;

public class HeightPop_ViewBinding implements Unbinder {
  private HeightPop target;

  private View view7f0a056a;

  private View view7f0a057a;

  public HeightPop_ViewBinding(final HeightPop target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if the view is missing or of a different class.
    target.skbIntegral = Utils.findRequiredViewAsType(source, R.id.skb_integral, "field 'skbIntegral'", VerticalSeekBar.class);
    target.tvSeekNum = Utils.findRequiredViewAsType(source, R.id.tv_seek_num, "field 'tvSeekNum'", BubbleView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    // Retained so unbind can detach this listener.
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
    HeightPop target = this.target;
    // Throws on a repeated unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skbIntegral = null;
    target.tvSeekNum = null;

    view7f0a056a.setOnClickListener(null);
    view7f0a056a = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
