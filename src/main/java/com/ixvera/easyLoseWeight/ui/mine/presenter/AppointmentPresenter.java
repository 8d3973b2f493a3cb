/*
 * Pages through a user's appointments filtered by state, and sends cancel and delete requests,
 * reporting each result to an AppointmentView. Each method replaces the inherited requestInfo,
 * fills it and posts it. The view is called only from requestSuccess. Here both cancel and delete
 * are keyed by user_id and shop_id, and both return just the response code.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.AppointmentBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class AppointmentPresenter extends BasePresenter {
    /**
     * Holds the same context passed to the base constructor; the requests themselves use the
     * inherited context.
     */
    private Context mContext;
    private AppointmentView appointmentView;

    public AppointmentPresenter(Context context, AppointmentView appointmentView) {
        super(context);
        this.mContext = context;
        this.appointmentView = appointmentView;
    }

    public void getAppointmentList(String userId, int type, int pageNum) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_APPOINTMENT_LIST, true);
        requestInfo.put("user_id", userId);
        // The state filter is sent as a string, so type 2 becomes "2", while pageNo is put as an
        // int.
        requestInfo.put("state", "" + type);
        requestInfo.put("pageNo", pageNum);
        // The page size is fixed at 10 per request; callers choose only the page number.
        requestInfo.put("pageSize", 10);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // The page of results is parsed into one AppointmentBean and then given to the
                // view.
                AppointmentBean appointmentBean = rspBean.parseObject(AppointmentBean.class);
                appointmentView.getAppointmentList(appointmentBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    //取消预约
    public void getCancelAppoint(String userId, String shopId) {
        // Uses the same cancel endpoint as the details screen but sends shop_id, where that screen
        // sends order_sn.
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_APPOINTMENT_CANCEL, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("shop_id", shopId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                appointmentView.getCancelAppoint(rspBean.getCode());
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
        // Same endpoint and keys as deleteAppoint on the details screen.
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_APPOINTMENT_DELETE, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("shop_id", shopId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                appointmentView.getDeleteAppoint(rspBean.getCode());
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
     * One callback per request. The list arrives parsed, while cancel and delete report only the
     * response code.
     */
    public interface AppointmentView {

        void getAppointmentList(AppointmentBean appointmentList);

        void getCancelAppoint(int code);

        void getDeleteAppoint(int code);
    }
}
