/*
 * ButterKnife binder for AllIncomeFragment: the constructor finds the list, the refresh layout and
 * the empty view in the inflated root and stores them in the fragment's fields. It also routes the
 * reload button's clicks to onClickView. unbind reverses this and may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllIncomeFragment_ViewBinding implements Unbinder {
    private AllIncomeFragment target;

    private View emptyReloadBtnView;

    public AllIncomeFragment_ViewBinding(final AllIncomeFragment target, View source) {
        this.target = target;

        View view;
        target.rlIncome = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rlIncome'", RecyclerView.class);
        target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        view = Utils.findRequiredView(source, R.id.empty_reload_btn, "method 'onClickView'");
        // Kept so unbind can detach the click listener, since the button has no field on the
        // fragment.
        emptyReloadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllIncomeFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to this view tree.
        target.rlIncome = null;
        target.srlMessage = null;
        target.emptyView = null;

        emptyReloadBtnView.setOnClickListener(null);
        emptyReloadBtnView = null;
    }
}
