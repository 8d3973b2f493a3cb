/*
 * Handles third-party login in two requests. threeLoginStatus asks AppConfig.THREE_LOGIN_STATUS
 * about an open_id and open_type, and threeLogin binds that identity to a mobile account through
 * AppConfig.THREE_LOGIN. Each constructor fills only one of the two view fields, so an instance
 * serves only the method whose view it was given. Both methods rebuild the inherited requestInfo
 * before posting, and only successes reach a view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.ThreeLoginStatusBean;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 三方登录
 */
public class ThreeLoginPresenter extends BasePresenter {

    /**
     * Set only by the ThreeLoginView constructor and left null on an instance built with the
     * status view; threeLogin's success callback calls it without a check.
     */
    private ThreeLoginView threeLoginView;
    /**
     * Set only by the ThreeLoginStatusView constructor and used only by threeLoginStatus, which
     * likewise calls it without a null check.
     */
    private ThreeLoginStatusView threeLoginStatusView;

    public ThreeLoginPresenter(Context context, ThreeLoginStatusView threeLoginStatusView) {
        super(context);
        this.threeLoginStatusView = threeLoginStatusView;
    }

    public ThreeLoginPresenter(Context context, ThreeLoginView threeLoginView) {
        super(context);
        this.threeLoginView = threeLoginView;
    }

    public interface ThreeLoginView {
        void onSuccess(UserInfo data);

    }

    public interface ThreeLoginStatusView {
        void onStatusSuccess(ThreeLoginStatusBean data);
    }


    /**
     * Sends the third-party profile together with the phone binding. Mobile and password go
     * through Base64Decode.getBase64Encode, while captcha and invite_code are sent as given.
     */
    public void threeLogin(String open_id, String open_type, String nick_name, String avatar, String mobile,
                           String captcha, String password, String invite_code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.THREE_LOGIN, true);
        requestInfo.put("open_id", open_id);
        requestInfo.put("open_type", open_type);
        requestInfo.put("nick_name", nick_name);
        requestInfo.put("avatar", avatar);
        requestInfo.put("mobile", Base64Decode.getBase64Encode(mobile));
        requestInfo.put("captcha", captcha);
        requestInfo.put("password", Base64Decode.getBase64Encode(password));
        // The event is always bindThird for this request, whereas RegisterPresenter takes its
        // event from the caller.
        requestInfo.put("event", "bindThird");
        requestInfo.put("invite_code", invite_code);
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Parsed into the same UserInfo type the register flow produces.
                UserInfo userInfo = bean.parseObject(UserInfo.class);
                threeLoginView.onSuccess(userInfo);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {

            }

            @Override
            public void requestFinish() {

            }
        });

    }

    public void threeLoginStatus(String open_id, String open_type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.THREE_LOGIN_STATUS, true);
        requestInfo.put("open_id", open_id);
        requestInfo.put("open_type", open_type);
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                ThreeLoginStatusBean threeLoginStatusBean = bean.parseObject(ThreeLoginStatusBean.class);
                threeLoginStatusView.onStatusSuccess(threeLoginStatusBean);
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
