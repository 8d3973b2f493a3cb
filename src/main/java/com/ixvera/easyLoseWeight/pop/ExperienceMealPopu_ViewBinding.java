/*
 * Attaches ExperienceMealPopu to its inflated layout. The constructor finds the picker container
 * and the left and right buttons, sets the container field, and forwards debounced clicks from
 * both buttons to onClickView. unbind may run once; it nulls the container field and removes both
 * listeners.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class ExperienceMealPopu_ViewBinding implements Unbinder {
  private ExperienceMealPopu target;

  private View view7f0a00dc;

  private View view7f0a00e1;

  public ExperienceMealPopu_ViewBinding(final ExperienceMealPopu target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a LinearLayout, so the layout must provide
    // this container.
    target.fragmentContainerView = Utils.findRequiredViewAsType(source, R.id.fragment_container_view, "field 'fragmentContainerView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClickView'");
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClickView'");
    // Kept so unbind can remove this listener.
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExperienceMealPopu target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainerView = null;

    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
