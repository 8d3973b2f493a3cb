/*
 * Binds MyWalletActivity's view fields and click handlers to views found under a layout root, and
 * undoes that wiring on unbind. The constructor looks up each view by id, casts it where a typed
 * field needs it, and stores it on the activity. Four clickable views get a debouncing listener
 * that forwards every click to the activity's single onClickView method. Those four views are also
 * kept here so unbind can detach their listeners. unbind may run only once, because a second call
 * throws.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.XCollapsingToolbarLayout;
import com.example.framwork.widget.StatusBarView;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    /**
     * These four hold the views that carry listeners so unbind can clear them; tv_withdraw and
     * tv_see_all are also activity fields, while iv_back and tv_withdraw_account exist here only
     * for their listeners.
     */
    private View view7f0a06b6;
    private View view7f0a0654;
    private View view7f0a0278;
    private View view7f0a06b7;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has the wrong
        // type, and the quoted description names the field or method in that error.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.ctlHomeBar = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'ctlHomeBar'", XCollapsingToolbarLayout.class);
        target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
        target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", StatusBarView.class);
        // The view is looked up once as a plain View, so the same instance is cast into the field
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClickView'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        view7f0a06b6 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks; since all four handlers
        // call onClickView, the activity must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onClickView'");
        target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
        view7f0a0654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.rvBreakDown = Utils.findRequiredViewAsType(source, R.id.rv_breakdown, "field 'rvBreakDown'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
        // iv_back has no activity field, so only the listener and the local reference below are
        // kept.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
        view7f0a0278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_account, "method 'onClickView'");
        view7f0a06b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // target is nulled on the first call, so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not touch these views any more.
        target.emptyView = null;
        target.ctlHomeBar = null;
        target.clToolbar = null;
        target.statusBarView = null;
        target.tvWithdraw = null;
        target.tvSeeAll = null;
        target.rvBreakDown = null;
        target.tvPrice = null;
        target.tvBalancePrice = null;

        // Listeners are removed through the stored references, because the activity fields were
        // already nulled above and two of these views never had fields.
        view7f0a06b6.setOnClickListener(null);
        view7f0a06b6 = null;
        view7f0a0654.setOnClickListener(null);
        view7f0a0654 = null;
        view7f0a0278.setOnClickListener(null);
        view7f0a0278 = null;
        view7f0a06b7.setOnClickListener(null);
        view7f0a06b7 = null;
    }
}
