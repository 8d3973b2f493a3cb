/*
 * Drives the registration screen: register posts the sign-up fields to AppConfig.REGISTER, and
 * verifyCode requests a verification code, each reporting to the same RegisterView. Both methods
 * overwrite the inherited requestInfo before posting. Both use OnInterfaceRespListener and route
 * failures to the view's error callbacks instead of dropping them.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter {

    /**
     * Final and set once in the constructor; every callback below calls it without a null check.
     */
    private final RegisterView mView;

    public interface RegisterView {

        void registerSuccess(UserInfo userInfo);

        void registerError(int code, BaseResponseBean bean, Exception error, String tag);

        void codeSuccess(BaseResponseBean bean);

        void codeError(int code, BaseResponseBean bean, Exception error, String tag);
    }

    public RegisterPresenter(Context context, RegisterView registerView) {
        super(context);
        this.mView = registerView;

    }


    /**
     * Mobile and password go through Base64Decode.getBase64Encode before sending, while captcha,
     * event and invite_code are put as given.
     */
    public void register(String mobile, String captcha, String password, String event, String invite_code) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.REGISTER, false);
        requestInfo.put("mobile", Base64Decode.getBase64Encode(mobile));
        requestInfo.put("captcha", captcha);  //验证码
        requestInfo.put("event", event);
        requestInfo.put("password", Base64Decode.getBase64Encode(password)); //密码

        requestInfo.put("invite_code", invite_code); //邀请码

        // Uses the post overload that takes a text string, where the other requests in this class
        // pass a boolean.
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The response is parsed into UserInfo before the view sees it, whereas the code
                // request hands the raw bean to codeSuccess.
                UserInfo userInfo = bean.parseObject(UserInfo.class);

                mView.registerSuccess(userInfo);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {
                mView.registerError(code, bean, error, tag);
            }
        });

    }

    public void verifyCode(String phone, int type) {
        // The phone number is put unencoded here, unlike the mobile field in register; type
        // selects the kind of code, and is_test is always sent as 1.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", false);
        requestInfo.put("mobile", phone);
        requestInfo.put("type", type);//验证码类型
        requestInfo.put("is_test", 1);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mView.codeSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {
                mView.codeError(code, bean, error, tag);
            }
        });
    }

}
