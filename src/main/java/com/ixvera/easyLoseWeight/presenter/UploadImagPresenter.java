/*
 * Uploads images through two server endpoints and returns the server's data string to
 * UploadImagView. The two uploadImage overloads send LocalMedia items to the photo endpoint and
 * answer through onImageSuccess. uploadSingleImage and uploadMultipleImage send ready file paths
 * to the image endpoint and answer through handleImageSuccess. Every method replaces the inherited
 * requestInfo before posting, and the files always go under the "files" key.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.app.Activity;
import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.utils.PicturePathUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.OnRequestListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadImagPresenter extends BasePresenter {
    private UploadImagView uploadImagView;

    public UploadImagPresenter(Context context, UploadImagView uploadImagView) {
        super(context);
        this.uploadImagView = uploadImagView;
    }

    public void uploadImage(List<LocalMedia> selectList) {
        // Must be set before postImageMoreNoToasts, which is given no endpoint of its own.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.UPLOAD_PHOTO, true);
        HashMap<String, Object> hashMap = new HashMap<>();
        List<String> compressPath = new ArrayList<>();
        for (LocalMedia selectmMedia : selectList) {
            // Paths containing "http" are left out, so only the rest are converted and sent. If
            // every item is left out, an empty list is still posted.
            if (!selectmMedia.getPath().contains("http")) {
                // The context is cast to Activity here, so a presenter built with any other
                // Context throws ClassCastException.
                compressPath.add(PicturePathUtils.selectPhotoShow((Activity) context, selectmMedia));
            }
        }
        hashMap.put("files", compressPath);

        postImageMoreNoToasts("上传中", hashMap, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                uploadImagView.onImageSuccess(result.getData());
            }

            // On failure the view gets no callback at all.
            @Override
            public void requestFailed(int i, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void uploadImage(LocalMedia media) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.UPLOAD_PHOTO, true);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike the list overload, this one has no "http" check and stores a single path, not a
        // list, under "files".
        hashMap.put("files", PicturePathUtils.selectPhotoShow((Activity) context, media));
        postImageMoreNoToasts("上传中", hashMap, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                uploadImagView.onImageSuccess(result.getData());
            }

            @Override
            public void requestFailed(int i, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void uploadSingleImage(String fileName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.UPLOAD_IMAGES_ALI, true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("files", fileName);
        // Only success is handled here; the string from getData goes straight to
        // handleImageSuccess.
        postImage("上传图片", hashMap, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                uploadImagView.handleImageSuccess(result.getData());
            }
        });
    }


    public void uploadMultipleImage(List<String> photo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.UPLOAD_IMAGES_ALI, true);
        HashMap<String, Object> hashMap = new HashMap<>();
        // The paths are sent exactly as given, with no filtering or conversion.
        hashMap.put("files", photo);

        postImageMoreNoToasts("上传图片", hashMap, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                uploadImagView.handleImageSuccess(result.getData());
            }
        });
    }


    /**
     * Both callbacks default to doing nothing, so a view implements only the one that matches the
     * endpoint it calls.
     */
    public interface UploadImagView {
        default void onImageSuccess(String data) {
        }

        default void handleImageSuccess(String data) {
        }
    }
}
