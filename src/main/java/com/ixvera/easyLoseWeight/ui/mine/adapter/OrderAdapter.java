/*
 * Renders each order record as a row with its number, item count, paid amount and status label,
 * and fills a nested list with the order's goods. initOrderStatus both returns the status text
 * and, as a side effect, sets the status color and the text and visibility of the two action
 * buttons on the same holder. The cancel and payment buttons are registered as child click views.
 * Their labels change with the order state, so a click handler has to check that state to know
 * which action the button showed.
 */
package com.ixvera.easyLoseWeight.ui.mine.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.ixvera.easyLoseWeight.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class OrderAdapter extends CommonQuickAdapter<MyOrderBean.Records> {

    /**
     * Used only to build the layout manager for each nested goods list.
     */
    private Activity mActivity;

    public OrderAdapter(Activity mActivity) {
        super(R.layout.item_order);
        this.mActivity = mActivity;
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_go_payment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyOrderBean.Records myOrderBean) {
        baseViewHolder.setText(R.id.tv_order_id, "订单编号：" + myOrderBean.getOrder_no());
        baseViewHolder.setText(R.id.tv_order_number, "共" + myOrderBean.getOrder_num() + "件商品");
        // pay_money is turned into a string by concatenation before it is formatted.
        baseViewHolder.setText(R.id.tv_actual_payment, BigDecimalUtils.to2DecimalSmart(myOrderBean.getPay_money() + "", 11));
        baseViewHolder.setText(R.id.tv_order_status, initOrderStatus(myOrderBean.getOrder_state(), baseViewHolder));

        if (myOrderBean.getOrder_goods_list() != null) {
            RecyclerView rl_goods = baseViewHolder.getView(R.id.rl_goods);
            // Without this, taps on the nested goods list are taken by that inner RecyclerView.
            // Forwarding ACTION_UP to the row's performClick makes the whole row respond.
            // Returning false still lets the inner list handle the event, so it can scroll.
            rl_goods.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        baseViewHolder.itemView.performClick();
                    }
                    return false;
                }
            });
            // A new layout manager and goods adapter are created on every bind, so a recycled row
            // shows only this order's goods.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            rl_goods.setLayoutManager(linearLayoutManager);
            GoodsAdapter goodsAdapter = new GoodsAdapter();
            rl_goods.setAdapter(goodsAdapter);
            goodsAdapter.setList(myOrderBean.getOrder_goods_list());
        } else {
            // Clearing the adapter empties a recycled row's nested list when this order has no
            // goods list.
            RecyclerView rl_goods = baseViewHolder.getView(R.id.rl_goods);
            rl_goods.setAdapter(null);
        }
    }

    /**
     * 订单状态（1:待付款；2:待发货；3:待收货；4:待评价；5:已完成；6:交易关闭；其它状态不显示文字）
     */
    private String initOrderStatus(int orderState, BaseViewHolder baseViewHolder) {
        // States 1 and 3 show both buttons with their own labels, and states 2 and 4 show only the
        // payment button. States 5 and 6 show only the cancel button, relabeled 删除订单; they differ
        // in the status color.
        String orderStatus = "交易关闭";
        switch (orderState) {
            case 1:
                orderStatus = "待付款";
                baseViewHolder.setTextColor(R.id.tv_order_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_2477fb));
                baseViewHolder.setText(R.id.tv_go_payment, "去付款");
                baseViewHolder.setText(R.id.tv_cancel, "取消订单");
                baseViewHolder.setVisible(R.id.tv_go_payment, true).setVisible(R.id.tv_cancel, true);
                break;
            case 2:
                orderStatus = "待发货";
                baseViewHolder.setTextColor(R.id.tv_order_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_2477fb));
                baseViewHolder.setText(R.id.tv_go_payment, "提醒发货");
                baseViewHolder.setVisible(R.id.tv_go_payment, true);
                baseViewHolder.setGone(R.id.tv_cancel, true);
                break;
            case 3:
                orderStatus = "待收货";
                baseViewHolder.setTextColor(R.id.tv_order_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_2477fb));
                baseViewHolder.setText(R.id.tv_go_payment, "确认收货");
                baseViewHolder.setText(R.id.tv_cancel, "查看物流");
                baseViewHolder.setVisible(R.id.tv_go_payment, true).setVisible(R.id.tv_cancel, true);
                break;
            case 4:
                orderStatus = "待评价";
                baseViewHolder.setTextColor(R.id.tv_order_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_2477fb));
                baseViewHolder.setText(R.id.tv_go_payment, "评价");
                baseViewHolder.setVisible(R.id.tv_go_payment, true);
                baseViewHolder.setGone(R.id.tv_cancel, true);
                break;
            case 5:
                orderStatus = "已完成";
                baseViewHolder.setTextColor(R.id.tv_order_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_1CB96D));
                baseViewHolder.setText(R.id.tv_cancel, "删除订单");
                baseViewHolder.setGone(R.id.tv_go_payment, true);
                baseViewHolder.setVisible(R.id.tv_cancel, true);
                break;
            case 6:
                orderStatus = "交易关闭";
                Log.e("ywh", "交易关闭");
                baseViewHolder.setTextColor(R.id.tv_order_status, baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_666666));
                baseViewHolder.setText(R.id.tv_cancel, "删除订单");
                baseViewHolder.setGone(R.id.tv_go_payment, true);
                baseViewHolder.setVisible(R.id.tv_cancel, true);
                break;
            // An unknown state returns an empty label and leaves the button texts, button
            // visibility and status color as the recycled row last had them.
            default:
                orderStatus = "";
                break;
        }
        return orderStatus;
    }
}
