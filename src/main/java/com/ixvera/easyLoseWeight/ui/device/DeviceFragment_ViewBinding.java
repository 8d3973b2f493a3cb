/*
 * Binds DeviceFragment's annotated fields to views found under a layout root and routes clicks on
 * both add-device ids to onViewClicked. The constructor fills the fields, and unbind nulls them
 * and removes the listeners it set. unbind must be called at most once per binding.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the binding as cleared.
     */
    private DeviceFragment target;

    /**
     * These references let unbind remove the listeners it installed.
     */
    private View view7f0a0546;
    private View view7f0a0545;

    @UiThread
    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, with the quoted field name in
        // the message.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        View view;
        // This view is both a field and a click source, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_add_device_rl, "field 'tvAddDeviceRl' and method 'onViewClicked'");
        target.tvAddDeviceRl = Utils.castView(view, R.id.tv_add_device_rl, "field 'tvAddDeviceRl'", TextView.class);
        view7f0a0546 = view;
        // The debouncing listener drops a click that follows another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emptyDeviceView = Utils.findRequiredView(source, R.id.empty_device_view, "field 'emptyDeviceView'");
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.rlBindDevice = Utils.findRequiredViewAsType(source, R.id.rl_bind_device, "field 'rlBindDevice'", RelativeLayout.class);
        target.rlEmpeyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmpeyView'", RelativeLayout.class);
        // tv_add_device has no field and is looked up only for its click.
        view = Utils.findRequiredView(source, R.id.tv_add_device, "method 'onViewClicked'");
        view7f0a0545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceFragment target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.refreshLayout = null;
        target.rvContent = null;
        target.tvAddDeviceRl = null;
        target.emptyDeviceView = null;
        target.rvGoods = null;
        target.rlBindDevice = null;
        target.rlEmpeyView = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listeners.
        view7f0a0546.setOnClickListener(null);
        view7f0a0546 = null;
        view7f0a0545.setOnClickListener(null);
        view7f0a0545 = null;
    }
}
