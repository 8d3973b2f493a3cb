/*
 * Binds paged goods records into shopping rows, showing the picture, name, introduction and both
 * prices. It also registers the detail button so that taps on it reach the adapter's child-click
 * listener.
 */
package com.ixvera.easyLoseWeight.ui.shopping.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.shopping.bean.GoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxDataTool;

public class GoodsAdapter extends CommonQuickAdapter<GoodsBean.Records> {

    public GoodsAdapter() {
        super(R.layout.item_goods_shopping);
        // Registering tv_see_detail makes a tap on that button fire the adapter's child-click
        // listener for its row.
        addChildClickViewIds(R.id.tv_see_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.Records item) {

        RoundedImageView shapeIvPortrait = helper.getView(R.id.iv_scales);
        ImageLoaderUtils.display(getContext(), shapeIvPortrait, item.getGoodsPicture());

        helper.setText(R.id.tv_scales_name, item.getGoodsName());
        helper.setText(R.id.tv_give, item.getIntroduction());

        // Only the original price gets the ￥ prefix. Both prices go through
        // RxDataTool.format2Decimals before display.
        helper.setText(R.id.tv_original_price, "￥" + RxDataTool.format2Decimals(item.getOriginalPrice()));
        helper.setText(R.id.tv_discount_price, RxDataTool.format2Decimals(item.getPrice()));
    }
}
