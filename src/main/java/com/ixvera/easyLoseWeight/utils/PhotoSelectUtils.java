/*
 * Each method builds a fresh PictureSelector request on the given activity and launches it at
 * once; gallery picks use one request code and camera shots another, so a single onActivityResult
 * can tell them apart.
 */
package com.ixvera.easyLoseWeight.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 打开相册、相机选图。结果回到调用页的 onActivityResult：
 * 相册为 PictureConfig.CHOOSE_REQUEST（188），相机为 PictureConfig.REQUEST_CAMERA（909），
 * 用 PictureSelector.obtainMultipleResult 读取。
 */
public class PhotoSelectUtils {

    /**
     * 相册多选图片（可拍照），最多 maxNum 张。返回的结果是整组新的选择，调用方用它替换 selectList
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selectList, int maxNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 相册选一张图片（头像、收款码）
     */
    public static void selectHeadPhoto(Activity activity) {
        // Uses the same request code as selectPhoto, so a page that starts both has to remember
        // which one it opened when reading the result.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 相机拍一张照片
     */
    public static void cameraPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }
}
