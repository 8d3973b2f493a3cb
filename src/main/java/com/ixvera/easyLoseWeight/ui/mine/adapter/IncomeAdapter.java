/*
 * Binds each balance-breakdown record to an income row showing the title, creation time and price
 * formatted to two decimals. bill_type "1" gives a plus sign in color_F23648, and any other value
 * gives a minus sign in color_2A3948.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.BalanceBreakdownBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.tamsiree.rxkit.RxDataTool;

public class IncomeAdapter extends CommonQuickAdapter<BalanceBreakdownBean.Records> {

    public IncomeAdapter() {
        super(R.layout.item_income_breakdown);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBreakdownBean.Records item) {
        helper.setText(R.id.item_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Only the exact string "1" counts as income; every other value, including "0" or an empty
        // string, is shown as an outgoing amount.
        if (item.getBill_type().equals("1")) {
            helper.setText(R.id.item_price, "+" + RxDataTool.format2Decimals(item.getPrice()));
            helper.setTextColor(R.id.item_price, helper.itemView.getContext().getResources().getColor(R.color.color_F23648));
        } else {
            helper.setText(R.id.item_price, "-" + RxDataTool.format2Decimals(item.getPrice()));
            helper.setTextColor(R.id.item_price, helper.itemView.getContext().getResources().getColor(R.color.color_2A3948));
        }
    }
}
