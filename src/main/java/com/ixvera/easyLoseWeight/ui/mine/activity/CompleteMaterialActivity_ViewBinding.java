/*
 * Binds CompleteMaterialActivity's six view fields under a given root and attaches debounced click
 * forwarding from the boy and girl images to onViewClicked; unbind clears all of it. Only those
 * two images are click targets, so only they are held here for removing listeners later. A missing
 * ID or a wrong view type makes the lookup throw during construction.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class CompleteMaterialActivity_ViewBinding implements Unbinder {
  private CompleteMaterialActivity target;

  private View boyClickView;

  private View girlClickView;

  @UiThread
  public CompleteMaterialActivity_ViewBinding(CompleteMaterialActivity target) {
    // Uses the activity's window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMaterialActivity_ViewBinding(final CompleteMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The description string names both the field and the method for the error raised when the ID
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_boy, "field 'ivBoy' and method 'onViewClicked'");
    target.ivBoy = Utils.castView(view, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    boyClickView = view;
    // The debouncing listener forwards the tapped view, so onViewClicked can tell boy from girl by
    // its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_girl, "field 'ivGirl' and method 'onViewClicked'");
    target.ivGirl = Utils.castView(view, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    girlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only, so they get no listener and are not held in this class.
    target.tvIAmABoy = Utils.findRequiredViewAsType(source, R.id.tv_i_am_a_boy, "field 'tvIAmABoy'", TextView.class);
    target.tvIAmAGirl = Utils.findRequiredViewAsType(source, R.id.tv_i_am_a_girl, "field 'tvIAmAGirl'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteMaterialActivity target = this.target;
    // A second unbind call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.ivBoy = null;
    target.ivGirl = null;
    target.tvIAmABoy = null;
    target.tvIAmAGirl = null;
    target.clItem = null;

    // Detaches the listeners through the references held here, since the target's fields are
    // already cleared.
    boyClickView.setOnClickListener(null);
    boyClickView = null;
    girlClickView.setOnClickListener(null);
    girlClickView = null;
  }
}
