/*
 * Links ChooseNationalityActivity's view fields and its onClick handler to views under a given
 * root, and reverses that link in unbind. Four clickable views each get a
 * DebouncingOnClickListener that forwards the tapped view to onClick, where the activity switches
 * on its ID. Two of those four are also stored in the activity's fields. Each clickable view is
 * held here as well, so that unbind can detach its listener without relying on the activity.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;

public class ChooseNationalityActivity_ViewBinding implements Unbinder {
  private ChooseNationalityActivity target;

  private View periodClickView;

  private View locationClickView;

  private View nextStepClickView;

  private View previousClickView;

  @UiThread
  public ChooseNationalityActivity_ViewBinding(ChooseNationalityActivity target) {
    // Uses the window decor view as the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNationalityActivity_ViewBinding(final ChooseNationalityActivity target,
      View source) {
    this.target = target;

    View view;
    // For views that are fields only, findRequiredViewAsType finds the view and casts it in one
    // step; it throws if the ID is missing or the type does not match.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    // A view that is both a field and a click target is found once, cast into the field, and the
    // same reference is kept for its listener.
    view = Utils.findRequiredView(source, R.id.csrtv_selection_period, "field 'cstvSelectionPeriod' and method 'onClick'");
    target.cstvSelectionPeriod = Utils.castView(view, R.id.csrtv_selection_period, "field 'cstvSelectionPeriod'", DrawableTextView.class);
    periodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csrtv_location, "field 'csrtvLocation' and method 'onClick'");
    target.csrtvLocation = Utils.castView(view, R.id.csrtv_location, "field 'csrtvLocation'", DrawableTextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivConstellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'ivConstellation'", ImageView.class);
    target.etNationality = Utils.findRequiredViewAsType(source, R.id.et_nationality, "field 'etNationality'", EditText.class);
    // The next-step and previous buttons are click targets only, so they are referenced here and
    // nowhere in the activity.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    nextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'onClick'");
    previousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNationalityActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once unbinding is done.
    target.clItem = null;
    target.cstvSelectionPeriod = null;
    target.csrtvLocation = null;
    target.ivConstellation = null;
    target.etNationality = null;

    // Detaches each listener through the reference held here, then drops that reference.
    periodClickView.setOnClickListener(null);
    periodClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
    previousClickView.setOnClickListener(null);
    previousClickView = null;
  }
}
