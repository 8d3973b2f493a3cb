/*
 * Sends the order-screen requests (list, cancel, delete, remind, charge, pay) and hands each
 * result to a MyOrderView. Every method follows the same sequence: rebuild the inherited
 * requestInfo from BaseRequestInfo with an AppConfig URL, add form fields, then call post(true,
 * ...) with a listener. Only the success branch reaches the view, either as a parsed MyOrderBean
 * or as the bare response code. The failure and finish callbacks are empty, so an error produces
 * no view call at all.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.MyOrderBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyOrderPresenter extends BasePresenter {
    private Context mContext;
    /**
     * Receives every result. It is called from the listeners without a null check, so it must be
     * non-null for as long as requests can complete.
     */
    private MyOrderView myOrderView;

    public MyOrderPresenter(Context context, MyOrderView myOrderView) {
        super(context);
        this.mContext = context;
        this.myOrderView = myOrderView;
    }

    /**
     * Requests one page of orders filtered by orderState and passes the parsed MyOrderBean to the
     * view's getMyOrderList.
     */
    public void getMyOrderList(String userId, int orderState, int pageNum) {
        // requestInfo is an inherited field that every method here reassigns. It is rebuilt first
        // so that the fields put below belong only to this request before post runs.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_ORDER_LIST, true);
        requestInfo.put("user_id", userId);
        // order_state is sent as text (3 becomes "3"), while pageNo and pageSize are put as ints.
        requestInfo.put("order_state", orderState + "");
        requestInfo.put("pageNo", pageNum);
        // Page size is fixed at 10, so callers choose only the page number.
        requestInfo.put("pageSize", 10);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                MyOrderBean myOrderBean = result.parseObject(MyOrderBean.class);
                myOrderView.getMyOrderList(myOrderBean);
            }

            // Failures are not forwarded, so a view waiting for getMyOrderList gets no callback on
            // error.
            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Cancels an order with a reason and an extra int value, then reports only the response code
     * through getCancelOrder.
     */
    public void cancelOrder(String userId, String orderId, String orderReason, int value) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_CANCEL_ORDER, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        requestInfo.put("order_reason", orderReason);
        requestInfo.put("value", value);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // The view gets the code alone, not a refreshed list, so it must reload the orders
                // itself if needed.
                myOrderView.getCancelOrder(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Deletes one order. The view receives just the response code via getDeleteOrder.
     */
    public void deleteOrder(String userId, String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_DELETE_ORDER, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                myOrderView.getDeleteOrder(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Sends a reminder for one order and reports the response code through remindDeliverGoods.
     */
    public void remindDeliverGoods(String userId, String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_REMIND_DELIVER_GOODS, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                myOrderView.remindDeliverGoods(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Sends user_id and order_id to the charge URL and reports the response code through
     * chargeGoods.
     */
    public void chargeGoods(String userId, String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_CHARGE_GOODS, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                myOrderView.chargeGoods(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Pays an order using only user_id and order_id. MyOrderView has no pay-specific method, so
     * the code is delivered through remindDeliverGoods, the same callback the reminder request
     * uses.
     */
    public void payOrder(String userId, String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PAY_ORDER, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                myOrderView.remindDeliverGoods(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * getMyOrderList has an empty default, so a view may skip it. The four code callbacks have no
     * default and must be implemented.
     */
    public interface MyOrderView {

        default void getMyOrderList(MyOrderBean myOrderBean) {

        }

        void getCancelOrder(int code);

        void getDeleteOrder(int code);

        void remindDeliverGoods(int code);

        void chargeGoods(int code);

    }
}
