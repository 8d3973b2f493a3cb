/*
 * Binds DeviceEditActivity's six view fields and four clickable views, each click routed to
 * onClickView, and releases them in unbind. Every view is looked up with findRequiredView, so a
 * layout missing one of the ids fails at bind time rather than on first use. Each clickable view
 * is kept in its own field because unbind must detach the listener from the same view object.
 * Because the four listeners all call one method, onClickView tells them apart by view id.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class DeviceEditActivity_ViewBinding implements Unbinder {
  private DeviceEditActivity target;

  private View imgBackView;

  private View bindDeviveView;

  private View rebindDeviceView;

  private View nowSeeView;

  @UiThread
  public DeviceEditActivity_ViewBinding(DeviceEditActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceEditActivity_ViewBinding(final DeviceEditActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.llAddDevice = Utils.findRequiredViewAsType(source, R.id.ll_add_device, "field 'llAddDevice'", LinearLayout.class);
    target.addResultYes = Utils.findRequiredView(source, R.id.layout_add_result_yes, "field 'addResultYes'");
    target.addResultNo = Utils.findRequiredView(source, R.id.layout_add_result_no, "field 'addResultNo'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    // Every listener is a DebouncingOnClickListener, which drops rapid repeat clicks before
    // calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_devive, "method 'onClickView'");
    bindDeviveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebind_device, "method 'onClickView'");
    rebindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_see, "method 'onClickView'");
    nowSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvDeviceCode = null;
    target.tvDeviceName = null;
    target.llAddDevice = null;
    target.addResultYes = null;
    target.addResultNo = null;

    // Listeners are removed from the stored views so that they no longer hold the activity after
    // unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    bindDeviveView.setOnClickListener(null);
    bindDeviveView = null;
    rebindDeviceView.setOnClickListener(null);
    rebindDeviceView = null;
    nowSeeView.setOnClickListener(null);
    nowSeeView = null;
  }
}
