/*
 * Submits an appointment. commit copies its seven string arguments into a fresh request for
 * AppConfig.PLAN_AN_APPOINTMENT and posts it. The view is told only when the request succeeds, and
 * nothing from the response body is read.
 */
package com.ixvera.easyLoseWeight.ui.information.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MakeAnAppointmentPresenter extends BasePresenter {

    /**
     * May be null; in that case a successful reservation is dropped without a callback.
     */
    private MakeAnAppointmentView makeAnAppointmentView;

    public MakeAnAppointmentPresenter(Context context, MakeAnAppointmentView makeAnAppointmentView) {
        super(context);
        this.makeAnAppointmentView = makeAnAppointmentView;
    }

    public interface MakeAnAppointmentView {
        void onReserveSuccess();
    }

    public void commit(String user_id, String plan_id, String stare_time, String remark,
                       String phone, String nickName, String plan_project) {
        // The second getRequestInfo argument is true here, unlike the news and details requests,
        // which pass false.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.PLAN_AN_APPOINTMENT, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("plan_id", plan_id);
        // Each argument goes under a key identical to its parameter name, including the stare_time
        // spelling.
        requestInfo.put("stare_time", stare_time);
        requestInfo.put("remark", remark);
        requestInfo.put("phone", phone);
        requestInfo.put("nickName", nickName);
        requestInfo.put("plan_project", plan_project);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                if (makeAnAppointmentView != null) makeAnAppointmentView.onReserveSuccess();
            }

            @Override
            public void requestFailed(int what, BaseResponseBean bean, Exception e, String netUrl) {

            }

            @Override
            public void requestFinish() {

            }
        });

    }

}
