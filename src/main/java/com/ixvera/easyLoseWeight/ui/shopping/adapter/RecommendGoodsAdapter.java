/*
 * Renders the recommended goods from the bound-device data in the same row layout as the shopping
 * list. Picture, name, introduction and prices are bound the same way as in GoodsAdapter.
 */
package com.ixvera.easyLoseWeight.ui.shopping.adapter;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.device.bean.BindDeviceBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxDataTool;

/**
 * @description 推荐商品
 */
public class RecommendGoodsAdapter extends CommonQuickAdapter<BindDeviceBean.Goods_info> {

    public RecommendGoodsAdapter() {
        super(R.layout.item_goods_shopping);
        // As in the goods list, registering tv_see_detail routes its taps to the child-click
        // listener with the row's position.
        addChildClickViewIds(R.id.tv_see_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindDeviceBean.Goods_info item) {

        RoundedImageView shapeIvPortrait = helper.getView(R.id.iv_scales);
        ImageLoaderUtils.display(getContext(), shapeIvPortrait, item.getGoodsPicture());

        helper.setText(R.id.tv_scales_name, item.getGoodsName());
        helper.setText(R.id.tv_give, item.getIntroduction());

        // The original price carries a ￥ prefix, while the discount price is set as the bare
        // formatted number.
        helper.setText(R.id.tv_original_price, "￥" + RxDataTool.format2Decimals(item.getOriginalPrice()));
        helper.setText(R.id.tv_discount_price, RxDataTool.format2Decimals(item.getPrice()));
    }
}
