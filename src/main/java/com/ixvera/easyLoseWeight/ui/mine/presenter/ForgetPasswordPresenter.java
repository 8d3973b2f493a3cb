/*
 * Submits a password reset made of a phone number, a captcha and a new password. forgetPassword
 * fills the request for AppConfig.FORGET_PASSWORD, tags it with event "forget" and posts it. On
 * success it calls onForgetSuccess on the view with no data; on failure it shows the server's
 * message as a toast.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class ForgetPasswordPresenter extends BasePresenter {

    private ForgetPasswordView forgetPasswordView;

    public ForgetPasswordPresenter(Context context, ForgetPasswordView forgetPasswordView) {
        super(context);
        this.forgetPasswordView = forgetPasswordView;
    }

    public void forgetPassword(String phoneNum, String message, String password) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.FORGET_PASSWORD, false);
        // The phone number goes through Base64Decode.getBase64Encode before it is sent, while the
        // captcha and the password are put as given.
        requestInfo.put("mobile", Base64Decode.getBase64Encode(phoneNum));
        requestInfo.put("captcha", message);
        requestInfo.put("password", password);
        requestInfo.put("event", "forget");
        // The listener is raw, so the success response arrives as a plain Object and is not read.
        post(true, new OnRequestListener() {
            @Override
            public void requestSuccess(Object response) {
                forgetPasswordView.onForgetSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                ToastUtil.show(context, message);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface ForgetPasswordView {
        void onForgetSuccess();
    }
}
