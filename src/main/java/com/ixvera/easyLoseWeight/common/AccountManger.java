/*
 * Keeps the user's session in two places at once: an object saved in shared preferences under
 * "user_info" and the copy held by AppApplication. getUserInfo loads the saved object into the
 * application, setUserInfo and updateUserInfo write both places, and clearUserInfo removes the
 * saved entries and nulls the in-memory user. When a loaded user has both an hx ID and an hx
 * password, they are also copied into a second preference store. Every method fetches the
 * application again if the field is null before using it.
 */
package com.ixvera.easyLoseWeight.common;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.model.CommonInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.example.framwork.updater.SpUtils;
import com.example.framwork.utils.SPUtils;

/**
 * 账号管理类
 */
@SuppressWarnings("all")
public class AccountManger {
    /**
     * This holds one shared instance, created by the first getInstance call; later calls ignore
     * the context they pass.
     */
    private static AccountManger instance;
    private Context context;
    private AppApplication application;


    /**
     * The constructor is public, so code can also make instances that bypass the shared one.
     */
    public AccountManger(Context context) {
        this.context = context;
        application = (AppApplication) context.getApplicationContext();
    }

    /**
     * The lock is taken only while the instance is null, so after the first call no
     * synchronization happens.
     */
    public static AccountManger getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // When nothing is saved under user_info, this does nothing and the application's current
        // user stays as it is.
        if (SPUtils.getInstance().contains(context, "user_info")) {
            UserInfo userInfo = (UserInfo) SPUtils.getInstance().readObject(context, "user_info");
            // A saved entry that reads back as null is replaced with an empty UserInfo, so the
            // application never receives null from here.
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            if (application == null) {
                application = (AppApplication) context.getApplicationContext();
            }
            if (userInfo != null) {
                // Both values must be non-empty; otherwise any hx values written earlier are left
                // in place.
                if (!TextUtils.isEmpty(userInfo.getHxId()) && !TextUtils.isEmpty(userInfo.getHxPassword())) {
                    SpUtils.getInstance(context).putString("hxId", userInfo.getHxId());
                    SpUtils.getInstance(context).putString("hxPassword", userInfo.getHxPassword());
                }
            }
            application.setUserInfo(userInfo);
        }
    }

    /**
     * 设置公共信息
     *
     * @param commonInfo 公共信息
     */
    public void setCommonInfo(CommonInfo commonInfo) {
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.setCommonInfo(commonInfo);
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        // The saved account is removed together with the user info, so this clears more than
        // setUserInfo writes.
        SPUtils.getInstance().remove(context, "user_info");
        SPUtils.getInstance().remove(context, "user_account");
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.setUserInfo(null);
    }

    public void setUserInfo(UserInfo userInfo) {
        // Saving comes before the in-memory update, so a later getUserInfo reloads this same user.
        SPUtils.getInstance().saveObject(context, "user_info", userInfo);
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        application.setUserInfo(userInfo);
    }

    public void updateUserInfo(UserInfo userInfo) {
        if (application == null) {
            application = (AppApplication) context.getApplicationContext();
        }
        // Storage and memory are rewritten with the user passed in.
        SPUtils.getInstance().saveObject(context, "user_info", userInfo);
        application.setUserInfo(userInfo);
    }
}
