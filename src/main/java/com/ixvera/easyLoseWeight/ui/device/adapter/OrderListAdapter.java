/*
 * Binds each goods line of a settlement to an order row: picture, name, price, quantity and spec,
 * each text paired with a fallback label through StringUtils.getStringDefault.
 */
package com.ixvera.easyLoseWeight.ui.device.adapter;

import android.widget.ImageView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.device.bean.SettlementBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.previewlibrary.utile.ImageUtils;
import com.previewlibrary.utile.StringUtils;

public class OrderListAdapter extends CommonQuickAdapter<SettlementBean.Goods_list> {
    public OrderListAdapter() {
        super(R.layout.item_shop_order_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean.Goods_list item) {
        ImageUtils.getPic(item.getGoods_picture(), (ImageView) helper.getView(R.id.iv_img), getContext(), R.mipmap.ic_default_wide);

        // The price is checked for null before the currency sign is prepended, because
        // concatenating null would give the text "￥null", not null; this way a null price reaches
        // getStringDefault as null along with its fallback.
        helper.setText(R.id.tv_goods_title, StringUtils.getStringDefault(item.getGoods_name(),"商品名称"))
                .setText(R.id.tv_price, StringUtils.getStringDefault(item.getPrice() == null ? null : "￥" + item.getPrice(),"价格"))
                .setText(R.id.tv_number, StringUtils.getStringDefault("x"+item.getNum(), "x1"))
                .setText(R.id.tv_goods_type, StringUtils.getStringDefault(""+item.getSku_name(), "规格"));
    }
}
