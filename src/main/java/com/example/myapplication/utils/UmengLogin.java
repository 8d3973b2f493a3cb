/*
 * Fetches a third-party account's profile through the share library's UMShareAPI and turns the
 * result into either a LoginData or a failure message for the caller. Each getInstance call wraps
 * the given activity. login passes that activity to the library and forwards the library's
 * callbacks to the caller's listener.
 */
package com.example.myapplication.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;

/**
 * 友盟第三方登录：向平台取得账号资料（账号 id、昵称、头像），交给界面去绑定或登录。
 */
public class UmengLogin {
    private final Activity mActivity;

    /**
     * 第三方账号资料，可放进 Intent 传给绑定手机号界面
     */
    public static class LoginData implements Serializable {
        /**
         * Any of the three fields can be null when the platform's result lacks that key.
         */
        private final String id;
        private final String name;
        private final String avatar;

        public LoginData(String id, String name, String avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public interface OnLoginListener {
        void onLoginSuccess(LoginData data);

        void onLoginFailed(String msg);
    }

    private UmengLogin(Activity activity) {
        mActivity = activity;
    }

    public static UmengLogin getInstance(Activity activity) {
        return new UmengLogin(activity);
    }

    /**
     * 用 platform 的账号登录，结果在主线程回调
     */
    public void login(SHARE_MEDIA platform, final OnLoginListener listener) {
        // listener is called without a null check, so it must not be null.
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the keys uid, name and iconurl; Map.get gives null for a missing key.
                listener.onLoginSuccess(new LoginData(data.get("uid"), data.get("name"), data.get("iconurl")));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The Throwable is dropped; error and cancel differ only in the message.
                listener.onLoginFailed("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onLoginFailed("登录取消");
            }
        });
    }
}
