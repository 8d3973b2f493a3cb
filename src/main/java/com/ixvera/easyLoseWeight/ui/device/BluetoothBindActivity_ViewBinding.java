/*
 * Binds BluetoothBindActivity's view fields and sends back-button clicks to onClickView, then
 * clears all of them in unbind. The one-argument constructor binds against the window's decor
 * view. Each lookup uses findRequiredView, so a layout without one of the ids fails when binding.
 * unbind may run only once: a second call finds target null and throws.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BluetoothBindActivity_ViewBinding implements Unbinder {
  private BluetoothBindActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View imgBackView;

  @UiThread
  public BluetoothBindActivity_ViewBinding(BluetoothBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothBindActivity_ViewBinding(final BluetoothBindActivity target, View source) {
    this.target = target;

    View view;
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rclDevices = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rclDevices'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classics_header, "field 'classicsHeader'", ClassicsHeader.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClickView.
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
    BluetoothBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any further unbind call fails the check above.
    this.target = null;

    target.centerTitle = null;
    target.rclDevices = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.classicsHeader = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
