/*
 * Binds NewsActivity's refresh layout, empty view, list and title fields to views found under a
 * layout root, and routes the img_back click to onClickView through a debouncing listener. unbind
 * nulls those fields and detaches the listener, and it may be called only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    /**
     * Holds the back view so unbind can remove its listener; the activity has no field for it.
     */
    private View view7f0a025a;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity target) {
        // Looks up views from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(final NewsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes this required lookup throw, with the quoted text
        // naming the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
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
        NewsActivity target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.emptyView = null;
        target.rvContent = null;
        target.centerTitle = null;

        // The listener is cleared through the stored reference, since the view was never assigned
        // to an activity field.
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
    }
}
