/*
 * Posts a user id to AppConfig.URL_LOGOUT_RISK and tells a LogoutRiskView when the post succeeds.
 * The response body is not read. The view's getLogoutRisk takes no arguments, so it learns only
 * that the request succeeded, and a failure calls nothing.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class LogoutRiskPresenter extends BasePresenter {

    private LogoutRiskView logoutRiskView;

    public LogoutRiskPresenter(Context context, LogoutRiskView logoutRiskView) {
        super(context);
        this.logoutRiskView = logoutRiskView;
    }

    public void getLogoutRisk(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_LOGOUT_RISK, true);
        // The key here is userId in camel case, whereas the other presenters in this package send
        // user_id.
        requestInfo.put("userId", userId);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        logoutRiskView.getLogoutRisk();
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }

    public interface LogoutRiskView {
        void getLogoutRisk();
    }

}
