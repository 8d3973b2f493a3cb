/*
 * createPhotoUrl checks for null or empty paths first, so AppConfig.getUrl only ever gets a
 * non-empty path.
 */
package com.ixvera.easyLoseWeight.common;

import android.text.TextUtils;

/**
 * 公用常量与拼接
 */
public class Constants {

    /**
     * 服务器返回的图片路径转成完整地址：已是 http(s) 地址的原样返回，相对路径拼上服务器地址，空路径返回 ""
     */
    public static String createPhotoUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return AppConfig.getUrl(path);
    }
}
