/* Stand-in for PictureSelector 2.x's PictureSelectionModel (not served): the options of one picker
   request; forResult hands it on to the system picker (ACTION_GET_CONTENT) or camera
   (ACTION_IMAGE_CAPTURE writing into a new MediaStore entry). */
package com.luck.picture.lib;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mChooseMode;
    private final boolean mCameraOnly;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCamera;
    private List<LocalMedia> mSelectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean cameraOnly) {
        mSelector = selector;
        mChooseMode = chooseMode;
        mCameraOnly = cameraOnly;
    }

    /** The most items the user may pick; above 1 (with MULTIPLE) the picker allows several. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    /** Offers the camera next to the gallery. */
    public PictureSelectionModel isCamera(boolean camera) {
        mCamera = camera;
        return this;
    }

    /** Items chosen before: they stay chosen, and the result lists them ahead of the new picks. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectionMedia = new ArrayList<>(selectionMedia);
        return this;
    }

    /** Starts the request; the caller's onActivityResult gets requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.sAppContext = mSelector.mActivity.getApplicationContext();
        PictureSelector.sChooseMode = mChooseMode;
        PictureSelector.sSelectionMedia = mSelectionMedia;
        PictureSelector.sMaxSelectNum = mCameraOnly || mSelectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, mMaxSelectNum);
        if (PictureSelector.sCameraUri != null) {
            // An earlier camera request never came back with a result.
            PictureSelector.sAppContext.getContentResolver().delete(PictureSelector.sCameraUri, null, null);
            PictureSelector.sCameraUri = null;
        }
        Intent intent;
        if (mCameraOnly) {
            intent = cameraIntent();
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(PictureMimeType.toPickerType(mChooseMode));
            if (mSelectionMode == PictureConfig.MULTIPLE && mMaxSelectNum > 1) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            if (mCamera && mChooseMode != PictureMimeType.ofAudio()) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
            } else {
                intent = pick;
            }
        }
        if (mSelector.mFragment != null) {
            mSelector.mFragment.startActivityForResult(intent, requestCode);
        } else {
            mSelector.mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** A capture intent writing into a new MediaStore entry, remembered until the result is read. */
    private Intent cameraIntent() {
        boolean video = mChooseMode == PictureMimeType.ofVideo();
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        Uri output = PictureSelector.sAppContext.getContentResolver().insert(collection, values);
        PictureSelector.sCameraUri = output;
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return capture;
    }
}
