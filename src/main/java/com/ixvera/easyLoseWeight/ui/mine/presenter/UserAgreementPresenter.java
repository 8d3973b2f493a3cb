/*
 * Fetches the agreement text that config_name selects from AppConfig.GET_PROTOCOL and hands the
 * whole response bean to the UserAgreementView without parsing it.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 用户协议和隐私政策
 */
public class UserAgreementPresenter extends BasePresenter {

    private Context mContext;
    private UserAgreementView mUserAgreementView;

    public UserAgreementPresenter(Context context, UserAgreementView userAgreementView) {
        super(context);
        this.mContext = context;
        this.mUserAgreementView = userAgreementView;
    }

    public interface UserAgreementView {
        void getUserAgreement(BaseResponseBean baseResponseBean);
    }

    public void getUserAgreement(String config_name){
        // Built with false for the second argument, as register is, unlike the true that most
        // other presenters here pass.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_PROTOCOL,false);
        requestInfo.put("config_name",config_name);               //协议类型
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The raw bean is passed on, so the view decides how to read the body; a failed
                // post produces no callback.
                mUserAgreementView.getUserAgreement(bean);

            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
