/*
 * Wires the avatar activity's fields to the views of its layout and sends clicks on the avatar and
 * the confirm button to onViewClicked. Construction looks up each view by id and fails on a
 * missing one. unbind clears the fields and both listeners, after which the binding cannot be used
 * again.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class CompleteMaterialEightActivity_ViewBinding implements Unbinder {
  private CompleteMaterialEightActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivBoyClickView;

  private View tvDetermineClickView;

  public CompleteMaterialEightActivity_ViewBinding(CompleteMaterialEightActivity target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteMaterialEightActivity_ViewBinding(final CompleteMaterialEightActivity target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_boy, "field 'ivBoy' and method 'onViewClicked'");
    target.ivBoy = Utils.castView(view, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    ivBoyClickView = view;
    // The debouncing listener drops a repeat click that comes before the earlier one is handled,
    // which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    CompleteMaterialEightActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.ivBoy = null;
    target.clItem = null;
    target.tvDetermine = null;
    target.etName = null;

    // Removing the listeners drops their reference to the activity.
    ivBoyClickView.setOnClickListener(null);
    ivBoyClickView = null;
    tvDetermineClickView.setOnClickListener(null);
    tvDetermineClickView = null;
  }
}
