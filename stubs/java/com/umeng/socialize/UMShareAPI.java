/* Stand-in for Umeng's UMShareAPI sign-in (not served): getPlatformInfo reports the account set in
   UMSignInSettings (uid, openid, name, iconurl, gender), or an error when none is set. Results are
   delivered on the main looper. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Umeng signs in through the platform's app and returns that account's profile. This stub
     * ignores the activity, never calls onCancel, and reports the fixed account in
     * UMSignInSettings, failing when its uid is empty.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> account;
        if (TextUtils.isEmpty(UMSignInSettings.uid)) {
            account = null;
        } else {
            account = new HashMap<>();
            account.put("uid", UMSignInSettings.uid);
            account.put("openid", UMSignInSettings.openid);
            account.put("name", UMSignInSettings.name);
            account.put("iconurl", UMSignInSettings.iconurl);
            account.put("gender", UMSignInSettings.gender);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (account == null) {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                            new IllegalStateException("no account signed in to " + platform));
                } else {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, account);
                }
            }
        });
    }
}
