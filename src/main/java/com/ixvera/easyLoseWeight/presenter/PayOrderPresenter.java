/*
 * Submits payment for an order and hands the parsed PayOrderBean to a PayOrderView. The two
 * payOrder overloads build the same URL_PAY_ORDER request from user id, order id and pay type, and
 * the second also adds an encoded password. Both deliver the bean only when the view and the bean
 * are non-null. The first overload shows failure messages as a toast, while the second leaves
 * failures silent.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.plan.bean.PayOrderBean;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class PayOrderPresenter extends BasePresenter {
    private PayOrderView payOrderView;

    public PayOrderPresenter(Context mContext, PayOrderView payOrderView) {
        super(mContext);
        this.payOrderView = payOrderView;
    }

    /**
     * orderType is sent under the key pay_type.
     */
    public void payOrder(String userId, String orderId, int orderType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PAY_ORDER, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        requestInfo.put("pay_type", orderType);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                PayOrderBean payOrderBean = responseBean.parseObject(PayOrderBean.class);
                // If either the view or the bean is null, the result is dropped without any
                // message.
                if (payOrderView != null && payOrderBean != null) {
                    payOrderView.onPayOrderSuccess(payOrderBean);
                }
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {
                // The user sees the failure message, but the view is not called.
                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Builds the same request as the three-argument overload, plus a password field.
     */
    public void payOrder(String userId, String orderId, int orderType, String pwd) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PAY_ORDER, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_id", orderId);
        requestInfo.put("pay_type", orderType);
        // The password is sent only after passing through Base64Decode.getBase64Encode.
        requestInfo.put("password", Base64Decode.getBase64Encode(pwd));
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                PayOrderBean payOrderBean = responseBean.parseObject(PayOrderBean.class);
                if (payOrderView != null && payOrderBean != null) {
                    payOrderView.onPayOrderSuccess(payOrderBean);
                }
            }

            // Unlike the three-argument overload, a failure here shows nothing, and the view is
            // not told.
            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface PayOrderView{
        void onPayOrderSuccess(PayOrderBean payOrderBean);
    }
}
