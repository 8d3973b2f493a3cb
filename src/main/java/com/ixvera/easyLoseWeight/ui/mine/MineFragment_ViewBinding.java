/*
 * Connects MineFragment to its layout: the constructor stores six required views in the fragment's
 * fields and gives twelve clickable views one shared listener that calls onViewClicked. unbind
 * undoes both, clearing the fields and detaching the listeners.
 */
package com.ixvera.easyLoseWeight.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's profile views and routes the clicks on its rows and icons to
 * onViewClicked. unbind may run only once; a second call throws.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    private MineFragment target;

    /**
     * Its length of 12 must equal the number of ids below; a longer id list overflows the array,
     * and a shorter one leaves null slots that unbind would fail on.
     */
    private final View[] clickViews = new View[12];

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type, and the quoted name is
        // there to identify the field in that error.
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGradeAgent = Utils.findRequiredViewAsType(source, R.id.tv_grade_agent, "field 'tvGradeAgent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // rl_join is kept as a field and is also in the click list, so it both shows data and
        // calls onViewClicked.
        target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
        target.unRead = Utils.findRequiredViewAsType(source, R.id.view_unread, "field 'unRead'", TextView.class);
        // The debouncing listener drops rapid repeat clicks before onViewClicked runs.
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // Slot i of clickViews holds the view for ids[i]; onViewClicked tells the views apart by
        // their ids, not by this order.
        int[] ids = {
                R.id.tv_withdraw_cash,
                R.id.rl_personal_data,
                R.id.rl_wallet,
                R.id.rl_product_code,
                R.id.rl_my_team,
                R.id.rl_join,
                R.id.rl_address,
                R.id.rl_my_order,
                R.id.rl_appointment,
                R.id.rl_health_file,
                R.id.iv_message,
                R.id.iv_setting};
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(onClick);
        }
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so if anything below throws, a later unbind
        // still sees the binding as already cleared.
        this.target = null;

        target.civHeader = null;
        target.tvName = null;
        target.tvGradeAgent = null;
        target.tvMoney = null;
        target.rlJoin = null;
        target.unRead = null;

        // Clearing the listeners drops the views' references to the fragment.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
