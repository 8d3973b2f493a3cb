/* Stand-in for Umeng share's SHARE_MEDIA (not served): the social platforms the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("QQ"),
    WEIXIN("WeChat"),
    WEIXIN_CIRCLE("WeChat Moments"),
    QZONE("Qzone"),
    SINA("Weibo");

    private final String displayName;

    SHARE_MEDIA(String displayName) {
        this.displayName = displayName;
    }

    /** The platform's name, the title of the share chooser. */
    public String getDisplayName() {
        return displayName;
    }
}
