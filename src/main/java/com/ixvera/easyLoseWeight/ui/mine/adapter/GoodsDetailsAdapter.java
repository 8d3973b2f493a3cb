/*
 * Binds order-detail goods lines into the same item_order_goods layout as GoodsAdapter, with the
 * wide placeholder image, name, SKU, formatted price and quantity. The two adapters differ in
 * their bean type and in how the price reaches to2DecimalSmart.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.OrderDetailBean;
import com.ixvera.easyLoseWeight.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

public class GoodsDetailsAdapter extends CommonQuickAdapter<OrderDetailBean.Order_goods_list> {
    public GoodsDetailsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, OrderDetailBean.Order_goods_list item) {
        ImageView imageView = holder.getView(R.id.iv_order_img);
        ImageLoaderUtils.display(holder.itemView.getContext(), imageView,item.getGoods_picture(),R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_order_title,item.getGoods_name());
        holder.setText(R.id.tv_function,item.getSku_name());
        // getPrice is passed straight to to2DecimalSmart with no string concatenation, unlike in
        // GoodsAdapter.
        holder.setText(R.id.tv_price, BigDecimalUtils.to2DecimalSmart(item.getPrice(),11));
        // A quantity of 2 shows "x2".
        holder.setText(R.id.tv_sum,"x"+item.getNum());
    }
}
