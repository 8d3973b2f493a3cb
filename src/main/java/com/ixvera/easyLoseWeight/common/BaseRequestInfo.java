/*
 * Builds the parameter set for each API call from one instance kept per application context.
 * getRequestInfo resolves the path with AppConfig.getUrl and, when asked, adds the signed-in
 * user's identity.
 */
package com.ixvera.easyLoseWeight.common;

import android.content.Context;
import android.text.TextUtils;

import com.example.framwork.noHttp.RequestInfo;
import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.model.UserInfo;

/**
 * 生成请求参数表：地址由 AppConfig.getUrl 补全；需要用户身份时加上已登录用户的 token 和 user_id。
 */
public class BaseRequestInfo {

    private static BaseRequestInfo instance;
    private final Context context;

    private BaseRequestInfo(Context context) {
        // Only the application context is kept, so the static instance never holds an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized BaseRequestInfo getInstance(Context context) {
        // A call with a different application context replaces the cached instance; synchronized
        // keeps two threads from each building one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BaseRequestInfo(context);
        }
        return instance;
    }

    /**
     * @param url      接口路径（AppConfig 的常量）或完整地址
     * @param withUser 是否带上已登录用户的 token 和 user_id（没有登录用户时不带）
     */
    public RequestInfo getRequestInfo(String url, boolean withUser) {
        RequestInfo requestInfo = new RequestInfo(AppConfig.getUrl(url));
        // The user is read from AppApplication, so with any other application class the user
        // parameters are skipped.
        if (withUser && context instanceof AppApplication) {
            UserInfo userInfo = ((AppApplication) context).getUserInfo();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getToken())) {
                    requestInfo.put("token", userInfo.getToken());
                }
                // user_id wins when non-empty; with user_id empty and id "42", "42" is sent.
                String userId = !TextUtils.isEmpty(userInfo.getUser_id()) ? userInfo.getUser_id() : userInfo.getId();
                if (!TextUtils.isEmpty(userId)) {
                    requestInfo.put("user_id", userId);
                }
            }
        }
        return requestInfo;
    }
}
