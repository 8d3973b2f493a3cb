/*
 * Connects CancelOrderPop to its inflated layout. The constructor looks up the RecyclerView and
 * both buttons by id, stores the list in the pop's field, and routes both clicks through
 * DebouncingOnClickListener to onClickView. unbind reverses this once by clearing the field and
 * detaching both listeners; a second call throws.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class CancelOrderPop_ViewBinding implements Unbinder {
  private CancelOrderPop target;

  private View view7f0a056a;

  private View view7f0a057a;

  public CancelOrderPop_ViewBinding(final CancelOrderPop target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing or the view is of another class.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    // Kept so unbind can remove this listener later.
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
    CancelOrderPop target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;

    view7f0a056a.setOnClickListener(null);
    view7f0a056a = null;
    view7f0a057a.setOnClickListener(null);
    view7f0a057a = null;
  }
}
