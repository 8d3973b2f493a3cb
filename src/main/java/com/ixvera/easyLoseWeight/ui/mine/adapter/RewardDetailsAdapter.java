/*
 * Binds each commission record to a row with the order number and id, the order amount, the
 * commission earned and a reward status.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.RewardDetailsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.tamsiree.rxkit.RxDataTool;

public class RewardDetailsAdapter extends CommonQuickAdapter<RewardDetailsBean.Records> {
    public RewardDetailsAdapter() {
        super(R.layout.layout_reward_details_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RewardDetailsBean.Records rewardDetailsBean) {
        baseViewHolder.setText(R.id.tv_order_number, "订单编号：" + rewardDetailsBean.getOrder_no());
        // Both amounts go through RxDataTool.format2Decimals, and the ¥ sign is then put in front
        // of the result.
        baseViewHolder.setText(R.id.tv_income_price, "¥" + RxDataTool.format2Decimals(rewardDetailsBean.getCommission_money()));
        baseViewHolder.setText(R.id.tv_order_id, rewardDetailsBean.getOrder_id() );
        baseViewHolder.setText(R.id.tv_order_price, "¥" + RxDataTool.format2Decimals(rewardDetailsBean.getOrder_money()));
        // Only a status of exactly 1 counts as rewarded and shows in green. Every other value
        // reads 未奖励 in grey.
        if (rewardDetailsBean.getStatus() == 1) {
            baseViewHolder.setText(R.id.tv_status, "已奖励");
            baseViewHolder.setTextColor(R.id.tv_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_1CB96D));
        } else {
            baseViewHolder.setText(R.id.tv_status, "未奖励");
            baseViewHolder.setTextColor(R.id.tv_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_999999));
        }

    }
}
