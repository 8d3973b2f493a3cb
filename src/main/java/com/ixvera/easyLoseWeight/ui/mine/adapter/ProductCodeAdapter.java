/*
 * Shows each invite code in a row whose copy button also marks whether the code is used. An
 * is_used value of 1 turns it grey and labels it 已使用. Any other value labels it 复制 in blue. The
 * button stays registered as a child click view, so the click reaches the list's listener even for
 * used codes.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.ProductCodeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ProductCodeAdapter extends CommonQuickAdapter<ProductCodeBean.Records> {
    public ProductCodeAdapter() {
        super(R.layout.item_product_code);
        addChildClickViewIds(R.id.tv_copy);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductCodeBean.Records myOrderBean) {
        baseViewHolder.setText(R.id.tv_code, myOrderBean.getInvite_code());

        if (myOrderBean.getIs_used() == 1) {//已使用
            baseViewHolder.setText(R.id.tv_copy, "已使用");
            baseViewHolder.setTextColor(R.id.tv_copy, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_999999));
        } else {
            baseViewHolder.setText(R.id.tv_copy, "复制");
            baseViewHolder.setTextColor(R.id.tv_copy, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_2477fb));
        }

    }
}
