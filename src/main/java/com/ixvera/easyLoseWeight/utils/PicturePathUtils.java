/*
 * Delegates to PhotoUtils.getSinglePhotoUri with the activity and selected media and returns its
 * path string unchanged, adding no checks of its own.
 */
package com.ixvera.easyLoseWeight.utils;

import android.app.Activity;

import com.ixvera.easyLoseWeight.widget.PhotoUtils;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 选图结果用于显示和上传的路径
 */
public class PicturePathUtils {

    /**
     * 选中图片的本地文件路径（压缩图、裁剪图优先），既可给图片控件显示，也可作为上传文件
     */
    public static String selectPhotoShow(Activity activity, LocalMedia media) {
        return PhotoUtils.getSinglePhotoUri(activity, media);
    }
}
