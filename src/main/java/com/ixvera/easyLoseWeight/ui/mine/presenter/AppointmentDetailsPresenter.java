/*
 * Loads one appointment's details and sends cancel and delete requests for it, reporting each
 * result to an AppointmentDetailsView. Every method overwrites the inherited requestInfo with a
 * fresh request for its endpoint, adds the ids and posts it. The view is called only from
 * requestSuccess, so a failed request produces no view callback. Details are parsed into an
 * AppointmentDetailsBean, while cancel and delete pass on only the response code.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.AppointmentDetailsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class AppointmentDetailsPresenter extends BasePresenter {
    private AppointmentDetailsView mDetailsView;

    public AppointmentDetailsPresenter(Context context, AppointmentDetailsView mDetailsView) {
        super(context);
        this.mDetailsView = mDetailsView;
    }

    /**
     * The details are looked up by the user_id and order_sn pair.
     */
    public void getDetailsData(String userId, String orderSn) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_APPOINTMENT_DETAIL, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_sn", orderSn);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // parseObject turns the response into an AppointmentDetailsBean before the view
                // receives it.
                AppointmentDetailsBean detailsBean = rspBean.parseObject(AppointmentDetailsBean.class);
                mDetailsView.getDetailsData(detailsBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    /**
     * Cancel is keyed by the same user_id and order_sn pair that loads the details.
     */
    public void cancelAppointment(String userId, String orderSn) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_APPOINTMENT_CANCEL, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("order_sn", orderSn);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // Only the numeric code is handed on; any message or data in the response is
                // dropped.
                mDetailsView.getCancelStatus(rspBean.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //删除预约信息
    public void deleteAppoint(String userId, String shopId) {
        // Delete is keyed by shop_id instead of order_sn, so the caller must pass the shop id here
        // and not the order number.
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_APPOINTMENT_DELETE, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("shop_id", shopId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                mDetailsView.getDeleteAppoint(rspBean.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    /**
     * Receives parsed details for the load, and only the server's response code for cancel and
     * delete.
     */
    public interface AppointmentDetailsView {
        void getDetailsData(AppointmentDetailsBean detailsBean);

        void getCancelStatus(int code);

        void getDeleteAppoint(int code);
    }
}
