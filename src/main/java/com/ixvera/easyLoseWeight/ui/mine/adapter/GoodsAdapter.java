/*
 * Binds one order's goods lines into item_order_goods rows: a picture with the wide placeholder,
 * the name, SKU, price and quantity. The price goes through BigDecimalUtils.to2DecimalSmart.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

public class GoodsAdapter extends CommonQuickAdapter<MyOrderBean.Records.Order_goods_list> {

    public GoodsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, MyOrderBean.Records.Order_goods_list item) {
        ImageView imageView = holder.getView(R.id.iv_order_img);
        ImageLoaderUtils.display(holder.itemView.getContext(), imageView, item.getGoods_picture(),R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_order_title, item.getGoods_name());
        holder.setText(R.id.tv_function, item.getSku_name());
        // Appending "" turns the price into its String form before to2DecimalSmart receives it.
        // GoodsDetailsAdapter passes its price unchanged instead.
        holder.setText(R.id.tv_price, BigDecimalUtils.to2DecimalSmart(item.getPrice() + "", 11));
        // The quantity is prefixed with x; a quantity of 3 shows "x3".
        holder.setText(R.id.tv_sum, "x" + item.getNum());

    }
}
