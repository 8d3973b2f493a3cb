/*
 * Draws one spec value as a scrolling label, green with a blue-bordered background when checked
 * and dark gray with a gray border otherwise. The checked flags are set by GoodsTypeAdapter, and
 * this adapter only reflects them.
 */
package com.ixvera.easyLoseWeight.adapter;

import android.graphics.Color;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.GoodsDetailBean;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsTypeSecondAdapter extends CommonQuickAdapter<GoodsDetailBean.Goods_sku_list.Value> {

    public GoodsTypeSecondAdapter() {
        super(R.layout.item_goods_type_second);
        // This registers tv_type for child-click callbacks, which are separate from the item-click
        // listener set by GoodsTypeAdapter.
        addChildClickViewIds(R.id.tv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.Goods_sku_list.Value item) {
        DrawableTextView tvType = helper.findView(R.id.tv_type);
        //开始滚动
        tvType.startMarquee();

        // Text colour and background always change together, so a recycled view never mixes the
        // two states.
        if (item.isChecked()) {
            tvType.setTextColor(Color.parseColor("#1CB96D"));
            tvType.setBackgroundResource(R.drawable.shape_blue_border_90dp_0dc3d6);
        } else {
            tvType.setTextColor(Color.parseColor("#333333"));
            tvType.setBackgroundResource(R.drawable.shape_gray_border_90dp_bfbfbf);
        }
        tvType.setText(item.getSpec_value_name());
    }
}
