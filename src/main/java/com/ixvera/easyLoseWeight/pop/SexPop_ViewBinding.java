/*
 * Connects a SexPop to its inflated layout. The constructor finds the two option views and the
 * confirm and cancel views in source, stores the option views in the popup's fields, and routes
 * clicks on all four to SexPop.onClickView through debouncing listeners. It keeps a reference to
 * each clicked view so unbind can detach the listeners and clear the popup's fields. Only the
 * first unbind succeeds; any later call throws IllegalStateException.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class SexPop_ViewBinding implements Unbinder {
  private SexPop target;

  private View tvContent2View;
  private View tvContent1View;
  private View tvConfirmView;
  private View tvCancelView;

  public SexPop_ViewBinding(final SexPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_content2, "field 'tvContent2' and method 'onClickView'");
    target.tvContent2 = Utils.castView(view, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    tvContent2View = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap reaches onClickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1' and method 'onClickView'");
    target.tvContent1 = Utils.castView(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    tvContent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Confirm and cancel only need click handling, so no popup field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickView'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SexPop target = this.target;
    // Clearing target first makes a second unbind fail right away instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent2 = null;
    target.tvContent1 = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the popup.
    tvContent2View.setOnClickListener(null);
    tvContent2View = null;
    tvContent1View.setOnClickListener(null);
    tvContent1View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
