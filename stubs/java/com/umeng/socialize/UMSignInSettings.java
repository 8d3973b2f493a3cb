/* Settings of the Umeng sign-in stand-in (not part of Umeng): the account UMShareAPI.getPlatformInfo
   reports. With no uid set there is no signed-in account and the request reports an error. Tests
   pick the account here. */
package com.umeng.socialize;

public final class UMSignInSettings {
    public static String uid;
    public static String openid;
    public static String name;
    public static String iconurl;
    public static String gender;

    private UMSignInSettings() {
    }
}
