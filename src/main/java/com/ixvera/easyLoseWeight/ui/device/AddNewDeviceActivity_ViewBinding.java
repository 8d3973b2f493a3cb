/*
 * ButterKnife binding for AddNewDeviceActivity. The constructor looks up the title TextView and
 * the two clickable views under the given root, failing if any id is missing, and routes both
 * clicks to onClickView through DebouncingOnClickListener. unbind() undoes this by clearing the
 * title field and both listeners and dropping its view references.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class AddNewDeviceActivity_ViewBinding implements Unbinder {
    private AddNewDeviceActivity target;

    private View imgBackView;
    private View rlBindBluetoothView;

    @UiThread
    public AddNewDeviceActivity_ViewBinding(AddNewDeviceActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewDeviceActivity_ViewBinding(final AddNewDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        // Kept so unbind can remove the listener from this exact view.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_bluetooth, "method 'onClickView'");
        rlBindBluetoothView = view;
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
        AddNewDeviceActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;

        // Removing the listeners drops their references to the activity held through target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rlBindBluetoothView.setOnClickListener(null);
        rlBindBluetoothView = null;
    }
}
