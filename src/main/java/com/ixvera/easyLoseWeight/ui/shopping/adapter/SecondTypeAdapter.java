/*
 * Binds second-level category chips, swapping background drawable and text color to mark the
 * checked entry.
 */
package com.ixvera.easyLoseWeight.ui.shopping.adapter;

import android.widget.TextView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.shopping.bean.LevelTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SecondTypeAdapter extends CommonQuickAdapter<LevelTypeBean.GoodsCategoryList> {

    public SecondTypeAdapter() {
        super(R.layout.item_second_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelTypeBean.GoodsCategoryList item) {

        // This one TextView holds the category name and carries all of the checked styling.
        TextView tvSecondCreateName = helper.getView(R.id.tv_second_content);
        tvSecondCreateName.setText(item.getCategoryName());

        // Both branches set the background and the color, because a recycled view must lose the
        // previous item's checked styling.
        if (item.isChecked()) {
            tvSecondCreateName.setBackgroundResource(R.drawable.shape_4radius_ff);
            tvSecondCreateName.setTextColor(getContext().getResources().getColor(R.color.color_1CB96D));

        } else {
            tvSecondCreateName.setBackgroundResource(R.drawable.shape_4radius_ff_empty);
            tvSecondCreateName.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        }
    }
}
