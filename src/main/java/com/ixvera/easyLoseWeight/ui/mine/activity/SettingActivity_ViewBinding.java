/*
 * Binds SettingActivity to its layout. The constructor fills five view fields in the activity and
 * attaches debounced click listeners to six views. Each listener forwards to the activity's single
 * onClickView, which tells the views apart by id. The cancel row is both a field and a click
 * target, while the other click views are held here only for unbind. unbind clears the fields,
 * detaches every listener and drops the views, and it throws if called again.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llCancelView;

  private View imgBackView;

  private View llClearCacheView;

  private View llUpdateView;

  private View tvGoOutView;

  private View llLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rlCenterData = Utils.findRequiredViewAsType(source, R.id.rl_center_data, "field 'rlCenterData'", RecyclerView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // LinearLayout and names the field in its error if it is not.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onClickView'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a double tap
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.tv_version_update, "field 'tvVersionUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClickView'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClickView'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_out, "method 'onClickView'");
    tvGoOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClickView'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before it can touch views that were
    // already set to null.
    this.target = null;

    target.centerTitle = null;
    target.rlCenterData = null;
    target.tvClearCache = null;
    target.llCancel = null;
    target.tvVersionUpdate = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // into it after unbind.
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    tvGoOutView.setOnClickListener(null);
    tvGoOutView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
