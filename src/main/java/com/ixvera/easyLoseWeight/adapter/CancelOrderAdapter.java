/*
 * Shows each cancel reason as a title row with a check icon chosen from the item's checked flag;
 * the adapter only draws that flag, and whoever owns the list must set it and refresh.
 */
package com.ixvera.easyLoseWeight.adapter;

import android.widget.ImageView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.CancelReasonBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CancelOrderAdapter extends CommonQuickAdapter<CancelReasonBean> {

    public CancelOrderAdapter() {
        super(R.layout.item_cancel_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivCheck = helper.getView(R.id.iv_checked);
        // The checked flag alone picks between the two icons, so clearing other reasons' flags is
        // up to the caller.
        if (item.isChecked()) {
            ivCheck.setImageResource(R.mipmap.icon_rb_checked_yes);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_rb_checked_no);
        }
    }
}
