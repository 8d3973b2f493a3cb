/*
 * Shares one image to a chosen platform through the share library's ShareAction, taking either a
 * bitmap or an image URL; both overloads end in share().
 */
package com.example.myapplication.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟图片分享
 */
public class ShareUtils {
    private final Activity mActivity;

    private ShareUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns a new object on each call; nothing is cached.
     */
    public static ShareUtils getInstance(Activity activity) {
        return new ShareUtils(activity);
    }

    /**
     * 分享一张图片（截图等）；bitmap 为 null 时没有可分享的内容，不会分享出去
     */
    public void sharePhoto(SHARE_MEDIA platform, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        UMImage image = new UMImage(mActivity, bitmap);
        share(platform, image);
    }

    /**
     * 分享一张网络图片
     */
    public void sharePhoto(SHARE_MEDIA platform, String imageUrl) {
        share(platform, new UMImage(mActivity, imageUrl));
    }

    private void share(SHARE_MEDIA platform, UMImage image) {
        // Builds one share action per call, bound to the activity; no callback is set, so the
        // outcome is not reported back.
        new ShareAction(mActivity).setPlatform(platform)
                .withMedia(image)
                .share();
    }
}
