/*
 * Binds CompleteMaterialTwoActivity's sex icon, height seek bar, confirm button and card layout
 * from a root view, and forwards confirm clicks to the activity's onClick through a debouncing
 * listener. unbind nulls these fields and detaches that listener, and it can succeed only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.VerticalSeekBarBubbleView;

public class CompleteMaterialTwoActivity_ViewBinding implements Unbinder {
  private CompleteMaterialTwoActivity target;

  private View tvDetermineView;

  public CompleteMaterialTwoActivity_ViewBinding(CompleteMaterialTwoActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteMaterialTwoActivity_ViewBinding(final CompleteMaterialTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.skbIntegral = Utils.findRequiredViewAsType(source, R.id.skbbv_integral, "field 'skbIntegral'", VerticalSeekBarBubbleView.class);
    // Throws if tv_determine is missing from the layout; the view is kept so that unbind can
    // remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onClick'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CompleteMaterialTwoActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSex = null;
    target.skbIntegral = null;
    target.tvDetermine = null;
    target.clItem = null;

    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
