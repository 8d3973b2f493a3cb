/*
 * Draws each stage tab from its MallTabBean: the name, an underline shown only while check is set,
 * and text size 16 for the checked tab and 14 otherwise.
 */
package com.ixvera.easyLoseWeight.ui.plan.adapter;

import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.plan.bean.MallTabBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 我的方案的阶段标签，选中的标签显示下划线并放大字号
 */
public class FilterAdapter extends CommonQuickAdapter<MallTabBean> {

    public FilterAdapter() {
        super(R.layout.item_first_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallTabBean item) {
        helper.setText(R.id.tv_content, item.getCategoryName());
        helper.setVisible(R.id.view_line, item.isCheck());
        TextView tvName = helper.getView(R.id.tv_content);
        // Both branches set a size because a recycled row may still carry another tab's size;
        // setTextSize(float) takes scaled pixels.
        tvName.setTextSize(item.isCheck() ? 16 : 14);
    }
}
