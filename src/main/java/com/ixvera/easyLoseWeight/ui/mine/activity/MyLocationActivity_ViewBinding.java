/*
 * Connects MyLocationActivity's annotated fields to the views with matching ids under a root view,
 * and sends clicks on the add, back and reload views to onClickView. The one-argument constructor
 * uses the activity window's decor view as that root. The clickable views are kept in fields so
 * that unbind can remove their listeners. unbind clears every field and listener and works only
 * once; a second call throws IllegalStateException.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLocationActivity_ViewBinding implements Unbinder {
  private MyLocationActivity target;

  private View tvAddLocationView;

  private View imgBackView;

  private View emptyReloadBtnView;

  @UiThread
  public MyLocationActivity_ViewBinding(MyLocationActivity target) {
    // Binding from the decor view means the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // tv_add_location is both a field and a click target, so it is found once and then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_add_location, "field 'tvAddLocation' and method 'onClickView'");
    target.tvAddLocation = Utils.castView(view, R.id.tv_add_location, "field 'tvAddLocation'", TextView.class);
    tvAddLocationView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.srlLocation = Utils.findRequiredViewAsType(source, R.id.srl_location, "field 'srlLocation'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // img_back has no field in the activity, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The reload button sits inside the empty view and also forwards its clicks to onClickView.
    view = Utils.findRequiredView(source, R.id.empty_reload_btn, "method 'onClickView'");
    emptyReloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyLocationActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_title = null;
    target.rvLocation = null;
    target.llParent = null;
    target.tvAddLocation = null;
    target.srlLocation = null;
    target.emptyView = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    tvAddLocationView.setOnClickListener(null);
    tvAddLocationView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    emptyReloadBtnView.setOnClickListener(null);
    emptyReloadBtnView = null;
  }
}
