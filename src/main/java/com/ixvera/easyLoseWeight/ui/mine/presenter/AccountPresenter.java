/*
 * Sends the account screen's two login requests, one by password and one by captcha, and forwards
 * each result to an IMerchantListView. Both methods rebuild the inherited requestInfo for their
 * endpoint, fill in the fields and then post it. On success the parsed UserInfo goes to
 * LoginSuccess. On failure the listener's default requestFailed runs first, then LoginError. Only
 * the two-argument constructor stores a view and passes UserInfo.class with EntityType.ENTITY to
 * the base, so login and verifiLogin need an instance built with that constructor.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserDataInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class AccountPresenter extends BasePresenter {
    private IZHuche izHuche;

    private IMerchantListView iMerchantListView;

    public AccountPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context, UserInfo.class, EntityType.ENTITY);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * Leaves iMerchantListView null, yet both request callbacks in this class call it.
     */
    public AccountPresenter(Context context) {
        super(context);
    }

    public void login(String mAccount, String mPassword) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_LOGIN, false);
        // Account and password are trimmed before going through getBase64Encode, so spaces the
        // user typed around them are not sent. A null argument throws at trim.
        String mobile = Base64Decode.getBase64Encode(mAccount.trim());
        String mPass = Base64Decode.getBase64Encode(mPassword.trim());
        requestInfo.put("mobile", mobile);
        requestInfo.put("password", mPass);
        post("上传中...", new OnInterfaceRespListener<UserInfo>() {
            @Override
            public void requestSuccess(UserInfo rspBean) {
                iMerchantListView.LoginSuccess(rspBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // The default failure handling runs before the view is told of the failure.
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    public void verifiLogin(String phoneNumber, String verifiNum, String event) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.VERIFI_LOGIN, false);
        // Unlike login, the phone number is not trimmed before encoding, and the captcha and event
        // are sent as given.
        String number = Base64Decode.getBase64Encode(phoneNumber);
        requestInfo.put("mobile", number);
        requestInfo.put("captcha", verifiNum);
        requestInfo.put("event", event);
        // Uses postNoToast rather than post. The results still reach the same two view callbacks
        // as login.
        postNoToast("上传中...", new OnInterfaceRespListener<UserInfo>() {
            @Override
            public void requestSuccess(UserInfo rspBean) {
                iMerchantListView.LoginSuccess(rspBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(code, bean, e, msg);
                iMerchantListView.LoginError(code, bean, e, msg);
            }
        });
    }

    //	回调方法
    public interface IMerchantListView {
        void LoginSuccess(UserInfo responseBean);

        void LoginError(int i, BaseResponseBean responseBean, Exception e, String msg);
    }

    public interface IZHuche {
        void RSuccess(UserDataInfo userDataInfo);
    }

}
