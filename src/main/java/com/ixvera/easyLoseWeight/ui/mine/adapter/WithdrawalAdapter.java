/*
 * Binds each withdrawal record to a row with a title, the amount shown as a negative value, the
 * creation time and a review status. The status text color depends on the withdrawal state.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithdrawDetailsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.tamsiree.rxkit.RxDataTool;

//提现明细适配器
public class WithdrawalAdapter extends CommonQuickAdapter<WithdrawDetailsBean.Records> {
    public WithdrawalAdapter() {
        super(R.layout.item_withdraw_breakdown);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawDetailsBean.Records withdrawDetailsBean) {
        // A missing or empty title falls back to 余额提现, so every row shows a title.
        if (withdrawDetailsBean.getWithdraw_title() != null && !withdrawDetailsBean.getWithdraw_title().isEmpty()) {
            baseViewHolder.setText(R.id.tv_title, withdrawDetailsBean.getWithdraw_title());
        } else {
            baseViewHolder.setText(R.id.tv_title, "余额提现");
        }
        // The minus sign is put in front of the formatted price, marking the row as money leaving
        // the balance.
        baseViewHolder.setText(R.id.tv_money, "-" + RxDataTool.format2Decimals(withdrawDetailsBean.getPrice()));
        baseViewHolder.setText(R.id.tv_time, withdrawDetailsBean.getCreate_time());
        String status = "";
        // States 0 and 2 use the dark color and state 1 the red one. Any other state leaves the
        // status empty, so the label is blank and its color is not set here.
        switch (withdrawDetailsBean.getWithdraw_state()) {
            case 0:
                status = "审核中";
                baseViewHolder.setTextColor(R.id.tv_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_333333));
                break;
            case 1:
                status = "审核驳回";
                baseViewHolder.setTextColor(R.id.tv_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_F23648));
                break;
            case 2:
                status = "提现成功";
                baseViewHolder.setTextColor(R.id.tv_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_333333));
                break;
        }
        baseViewHolder.setText(R.id.tv_status, status);
    }
}
