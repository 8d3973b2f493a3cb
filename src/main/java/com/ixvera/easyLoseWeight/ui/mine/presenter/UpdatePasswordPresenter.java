/*
 * Submits an old password, a new password and its confirmation to AppConfig.URL_UPDATE_PWD, then
 * passes the response code to the UpdatePasswordView.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 修改密码
 */
public class UpdatePasswordPresenter extends BasePresenter {

    private Context mContext;
    private UpdatePasswordView mUpdatePasswordView;

    public UpdatePasswordPresenter(Context context, UpdatePasswordView updatePasswordView) {
        super(context);
        this.mContext = context;
        this.mUpdatePasswordView = updatePasswordView;
    }

    public interface UpdatePasswordView {
        void updatePassword(int code);
    }

    /**
     * All three values are sent as given, without the Base64Decode.getBase64Encode step that
     * register applies to passwords. This method does not compare password with passwordSure.
     */
    public void updatePassword(String oldPassword,String password,String passwordSure){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_UPDATE_PWD,true);
        requestInfo.put("password_old",oldPassword);               //旧密码
        requestInfo.put("password",password);               //新密码
        requestInfo.put("password_sure",passwordSure);               //重复密码

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The view gets only the code. Failures and request completion produce no
                // callback, so the view cannot tell a failed post from one still in progress.
                mUpdatePasswordView.updatePassword(bean.getCode());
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
