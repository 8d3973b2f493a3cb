/*
 * Application object that exposes itself through get() and sets the request filter at startup. It
 * keeps the current user, the common info and the device model in fields that every screen shares.
 * Screens read the user through getUserInfo, and other code replaces it with setUserInfo.
 */
package com.ixvera.easyLoseWeight;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.framwork.noHttp.CallServer;
import com.ixvera.easyLoseWeight.common.AccountManger;
import com.ixvera.easyLoseWeight.listener.FilterExecuteListener;
import com.ixvera.easyLoseWeight.model.CommonInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.ixvera.easyLoseWeight.utils.PicturePathUtils;
import com.hyphenate.chat.ChatClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.peng.ppscale.vo.PPDeviceModel;

/**
 * The application: holds the logged-in user, the common info and the scale last bound.
 */
public class AppApplication extends Application {
    /**
     * Set in onCreate; get() returns null before then.
     */
    private static AppApplication instance;
    private UserInfo userInfo;
    private CommonInfo commonInfo;
    private PPDeviceModel deviceModel;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before any screen runs, so it is already in place for the first request made through
        // CallServer's shared instance.
        CallServer.getRequestInstance().setFilterExecuteListener(new FilterExecuteListener());
        // Called at startup; its return value is not kept here.
        AccountManger.getInstance(this).getUserInfo();
    }

    public static Context get() {
        return instance;
    }

    /**
     * Third-party SDKs start only after the user agrees to the privacy terms (SplashActivity):
     * the customer-service chat with the app's key.
     */
    public void initSDK() {
        ChatClient.getInstance().init(this, new ChatClient.Options().setAppkey(Constant.KEFU_APKEY));
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    public void setDeviceModel(PPDeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * bundle may be null. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because Android
     * refuses to start an activity from such a context without a task.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Thin wrapper over PicturePathUtils.selectPhotoShow.
     */
    public static String selectPhotoShow(Activity activity, LocalMedia media) {
        return PicturePathUtils.selectPhotoShow(activity, media);
    }
}
