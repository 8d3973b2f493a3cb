/*
 * Binds MyAppointmentActivity's tab strip, title and pager to its fields and routes taps on the
 * back view to onClickView. The back view is the only view kept here, so that unbind can remove
 * its listener after clearing the three fields.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.google.android.material.tabs.TabLayout;

public class MyAppointmentActivity_ViewBinding implements Unbinder {
    private MyAppointmentActivity target;

    private View view7f0a025a;

    public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target) {
        // Lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyAppointmentActivity_ViewBinding(final MyAppointmentActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        // Only the click is bound for img_back, and the debouncing listener ignores a second tap
        // in the same frame.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAppointmentActivity target = this.target;
        // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.centerTitle = null;
        target.viewPager = null;

        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
    }
}
