/*
 * Draws each stage's content text dark when the item is checked and light gray otherwise; the
 * checked flag is set outside this adapter.
 */
package com.ixvera.easyLoseWeight.adapter;

import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.SpecialStageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SpecialStageAdapter extends CommonQuickAdapter<SpecialStageBean> {

    public SpecialStageAdapter() {
        super(R.layout.item_special_stage);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialStageBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getContent());
        // Both branches set a colour, so a recycled view never keeps the previous item's colour.
        if (item.isChecked()) {
            textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_BFBFBF));
        }
    }
}
