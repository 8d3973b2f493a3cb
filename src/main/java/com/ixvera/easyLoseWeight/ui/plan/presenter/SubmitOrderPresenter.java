/*
 * Requests an order confirmation for one item from the GET_SUBMIT_ORDER endpoint and passes the
 * parsed SubmitOrderBean to a SubmitOrderView. getSureOrder sends the user id, goods id, a fixed
 * quantity and the catering start time. On success it notifies the view if one is set; the failure
 * and finish callbacks are empty.
 */
package com.ixvera.easyLoseWeight.ui.plan.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.device.bean.SubmitOrderBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class SubmitOrderPresenter extends BasePresenter {
    /**
     * The view that receives the parsed order; it may be null, in which case results are dropped.
     */
    private SubmitOrderView settlementView;

    public SubmitOrderPresenter(Context context, SubmitOrderView settlementView) {
        super(context);
        this.settlementView = settlementView;
    }

    public void getSureOrder(String user_id, String goodsId, String cateringStartTime) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_SUBMIT_ORDER, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("goods_id", goodsId);
        // The quantity is always 1, whatever the caller wants.
        requestInfo.put("num", 1);
        requestInfo.put("catering_start_time", cateringStartTime);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean str) {
                // Parsing happens only when a view is present, and the bean is forwarded even if
                // parsing returns null.
                if (null != settlementView) {
                    SubmitOrderBean model = str.parseObject(SubmitOrderBean.class);
                    settlementView.onSubmitOrderSuccess(model);
                }
            }

            @Override
            public void requestFailed(int httpCode, BaseResponseBean tipMsg, Exception e, String call) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface SubmitOrderView {
        /**
         * May receive null, because the parsed bean is not checked before this call.
         */
        void onSubmitOrderSuccess(SubmitOrderBean result);
    }
}
