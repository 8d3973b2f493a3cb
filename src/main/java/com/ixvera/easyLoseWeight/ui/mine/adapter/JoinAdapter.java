/*
 * Binds join records to item_join rows, showing the goods name and the price formatted to two
 * decimals.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.JoinBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.tamsiree.rxkit.RxDataTool;

public class JoinAdapter extends CommonQuickAdapter<JoinBean.Records> {

    public JoinAdapter() {
        super(R.layout.item_join);
        // Registering tv_purchase makes taps on it reach the host's item-child click listener with
        // the row position, instead of acting as a whole-row click.
        addChildClickViewIds(R.id.tv_purchase);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinBean.Records item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_money, RxDataTool.format2Decimals(item.getPrice()));
    }

}
