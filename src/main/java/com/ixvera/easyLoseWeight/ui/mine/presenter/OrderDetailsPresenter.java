/*
 * Loads one order's details and hands the parsed OrderDetailBean to an OrderDetailsView. The flow
 * is to rebuild the inherited requestInfo, add order_id and user_id, and call post(true, ...).
 * Only success reaches the view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.OrderDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class OrderDetailsPresenter extends BasePresenter {
    private Context mContext;
    private OrderDetailsView mOrderDetailsView;

    public OrderDetailsPresenter(Context context, OrderDetailsView mOrderDetailsView) {
        super(context);
        this.mContext = context;
        this.mOrderDetailsView = mOrderDetailsView;
    }

    /**
     * The parameter order is orderId, then userId, the reverse of the order-related methods in
     * MyOrderPresenter. Swapping the arguments would send each id under the other key.
     */
    public void getOrderDetail(String orderId,String userId){
        requestInfo= BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_ORDER_DETAIL,true);
        requestInfo.put("order_id",orderId);
        requestInfo.put("user_id",userId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                OrderDetailBean orderDetailBean = result.parseObject(OrderDetailBean.class);
                mOrderDetailsView.getOrderDetail(orderDetailBean);
            }

            // Empty, so the view hears nothing when loading fails.
            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface OrderDetailsView{
        /**
         * Required callback with no default.
         */
        void getOrderDetail(OrderDetailBean orderDetailBean);
    }
}
