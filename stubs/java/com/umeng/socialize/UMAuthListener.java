/* Stand-in for Umeng's UMAuthListener (not served): the outcome of a sign-in request made through
   UMShareAPI.getPlatformInfo. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    /** action value of getPlatformInfo. */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    /** data holds the account: uid, openid, name, iconurl, gender. */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
