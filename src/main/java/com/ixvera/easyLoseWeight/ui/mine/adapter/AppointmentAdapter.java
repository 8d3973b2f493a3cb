/*
 * Fills appointment rows in item_appointment with the order number, shop name, time, address, a
 * two-decimal price and a shop image that falls back to ic_defalt_pic. The numeric state drives
 * both the status label and which action buttons appear. initOrderStatus writes button text,
 * visibility and status colour straight into the holder while it returns the label. The cancel and
 * retry buttons are registered as child clicks, so the hosting screen hears about them through the
 * base adapter's child-click listener.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.AppointmentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.tamsiree.rxkit.RxDataTool;

import org.jetbrains.annotations.NotNull;

public class AppointmentAdapter extends CommonQuickAdapter<AppointmentBean.Data> {
    public AppointmentAdapter() {
        super(R.layout.item_appointment);
        // Only these two ids raise child-click events, so both must exist in item_appointment. Any
        // new button needs its id added here before the host can tell it was tapped.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_retry);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, AppointmentBean.Data item) {
        holder.setText(R.id.tv_number, "订单编号: " + item.getSign());
        holder.setText(R.id.tv_shop_name, item.getTitle());
        holder.setText(R.id.tv_time, "预约时间：" + item.getStart_time());
        holder.setText(R.id.tv_address, "店铺地址：" + item.getAddress());
        holder.setText(R.id.tv_price, RxDataTool.format2Decimals(item.getPrice()));
        // initOrderStatus runs before setText receives its result, so the button and colour
        // changes happen as a side effect of building the label.
        holder.setText(R.id.tv_order_status, initOrderStatus(item.getState(), holder));
        ImageView imageView = holder.getView(R.id.iv_shop_image);
        ImageLoaderUtils.display(holder.itemView.getContext(), imageView, item.getThumb(), R.mipmap.ic_defalt_pic);
    }

    /**
     * State 1 shows only the cancel button and hides retry. States 2 and 3 both show the delete
     * and re-book buttons and differ only in status colour. Any other state returns an empty label
     * and leaves the buttons and colour untouched.
     */
    private String initOrderStatus(int getState, BaseViewHolder holder) {
        String str = "";
        switch (getState) {
            case 1:
                holder.setText(R.id.tv_cancel, "取消订单");
                holder.setVisible(R.id.tv_cancel, true);
                // Holders are reused, so hiding retry here and showing it again in states 2 and 3
                // keeps a row from carrying over the previous item's buttons.
                holder.setGone(R.id.tv_retry, true);
                holder.setTextColor(R.id.tv_order_status, holder.itemView.getContext().getResources().getColor(R.color.color_1CB96D));
                str = "已预约";
                break;
            case 2:
                holder.setText(R.id.tv_cancel, "删除订单");
                holder.setText(R.id.tv_retry, "重新预约");
                holder.setVisible(R.id.tv_cancel, true);
                holder.setVisible(R.id.tv_retry, true);
                holder.setTextColor(R.id.tv_order_status, holder.itemView.getContext().getResources().getColor(R.color.color_1CB96D));
                str = "已完成";
                break;
            case 3:
                holder.setText(R.id.tv_cancel, "删除订单");
                holder.setText(R.id.tv_retry, "重新预约");
                holder.setVisible(R.id.tv_cancel, true);
                holder.setVisible(R.id.tv_retry, true);
                holder.setTextColor(R.id.tv_order_status, holder.itemView.getContext().getResources().getColor(R.color.color_999999));
                str = "已取消";
                break;
        }

        return str;
    }
}
