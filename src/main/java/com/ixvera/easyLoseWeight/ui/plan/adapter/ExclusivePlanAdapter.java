/*
 * Binds each recommended plan product to an item_exclusive_plan row: its name, its price with two
 * decimals, and a state label picked from type. MyPlanAdapters reuses it unchanged.
 */
package com.ixvera.easyLoseWeight.ui.plan.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.plan.bean.MyPlanBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import java.text.DecimalFormat;

/**
 * 方案的推荐产品：名称、价格和状态（type 1 可购买，2 已购买）
 */
public class ExclusivePlanAdapter extends CommonQuickAdapter<MyPlanBean.CommenProductListBean> {

    /**
     * One formatter per adapter, shared by every row; 8 prints as 8.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ExclusivePlanAdapter() {
        super(R.layout.item_exclusive_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlanBean.CommenProductListBean item) {
        helper.setText(R.id.tv_product_name, item.getProduct_name());
        helper.setText(R.id.tv_product_price, "￥" + decimalFormat.format(item.getProduct_price()));
        // Same labels as the plan tab's buy button.
        String state;
        // Type 1 gets the buy label, 2 the bought label, and any other value the view-detail
        // label. Every branch writes the label, so a recycled row never keeps the old one.
        if (item.getType() == 1) {
            state = "购买";
        } else if (item.getType() == 2) {
            state = "已购买";
        } else {
            state = "查看详情";
        }
        helper.setText(R.id.tv_product_state, state);
    }
}
