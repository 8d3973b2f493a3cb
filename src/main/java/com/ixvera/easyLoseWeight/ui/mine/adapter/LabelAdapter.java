/*
 * Shows location labels as chips and always treats the last entry in the data as an add button
 * instead of a label. Every other entry shows its name, with the bg_location_label background and
 * white text when checked, and the bg_shape_location_label background and color_333333 text when
 * not.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.LabelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LabelAdapter extends CommonQuickAdapter<LabelBean> {

    public LabelAdapter() {
        super(R.layout.item_location_label);

    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        // The last layout position gets the add image and empty text, so the bean at that index is
        // never shown. For example, with 5 entries, index 4 becomes the add tile.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setText(R.id.tv_label, "");
            helper.setBackgroundResource(R.id.tv_label, R.mipmap.label_location_add);
        } else {
            helper.setText(R.id.tv_label, item.getName());
            if (item.isChecked()) {//选中
                helper.setBackgroundResource(R.id.tv_label, R.drawable.bg_location_label);
                helper.setTextColor(R.id.tv_label, helper.itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
            } else {
                helper.setBackgroundResource(R.id.tv_label, R.drawable.bg_shape_location_label);
                helper.setTextColor(R.id.tv_label, helper.itemView.getContext().getResources().getColor(R.color.color_333333));
            }
        }
    }

}
