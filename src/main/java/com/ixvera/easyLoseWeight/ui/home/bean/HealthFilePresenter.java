/*
 * Fetches a user's health file. queryHealthFile builds a request, posts it, and reports the parsed
 * HealthFileBeans or the failure details to the HealthFileView passed at construction.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class HealthFilePresenter extends BasePresenter {
    private HealthFileView healthFileView;
    public HealthFilePresenter(Context context, HealthFileView healthFileView) {
        super(context);
        this.healthFileView = healthFileView;
    }

    public void queryHealthFile(String userId, String field) {
        // Replaces the inherited requestInfo on each call, so post sends only this call's
        // parameters.
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(AppConfig.HEALTH_FILE, true);
        requestInfo.put("user_id", userId);
        // The caller's field argument is sent as start_time.
        requestInfo.put("start_time", field);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                HealthFileBeans healthFileBeans = info.parseObject(HealthFileBeans.class);
                // A null parse result is dropped, so the view then gets neither callback for this
                // request.
                if (healthFileView != null&& healthFileBeans !=null) {
                    healthFileView.onHealthFileSuccess(healthFileBeans);
                }
            }

            @Override
            public void requestFailed(int what, BaseResponseBean info, Exception error, String msg) {
                if (healthFileView != null) {
                    healthFileView.onHealthFileError(what, info, error, msg);
                }
            }

            @Override
            public void requestFinish() {

            }
        });
    }



    public interface HealthFileView {

        void onHealthFileSuccess(HealthFileBeans healthFileBeans);
        void onHealthFileError(int what, BaseResponseBean info, Exception error, String msg);

    }
}
