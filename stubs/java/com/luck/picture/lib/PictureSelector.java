/* Stand-in for PictureSelector 2.x's PictureSelector (not served): opens the system picker (or the
   system camera) for a result, and reads what it returned into LocalMedia items whose path is the
   picked content Uri string. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    final Activity mActivity;
    final Fragment mFragment;

    /** Set by the last forResult: used to resolve the mime type of what comes back. */
    static Context sAppContext;
    /** The chooseMode of the last request. */
    static int sChooseMode = PictureMimeType.ofImage();
    /** The most items the last request allows; the picker may return more, the rest are dropped. */
    static int sMaxSelectNum = Integer.MAX_VALUE;
    /** The items the last request started with chosen (selectionMedia). */
    static List<LocalMedia> sSelectionMedia = new ArrayList<>();
    /** Where the camera was asked to write its picture, until the result is read. */
    static Uri sCameraUri;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** Opens the system picker for chooseMode (PictureMimeType.ofImage() etc.). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /** Opens the system camera; the picture comes back as one item. */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * The items the request started with chosen, then the ones the system picker or camera
     * returned: every ClipData item, else the data Uri; for a camera request that returned
     * neither, the picture the camera wrote. At most the request's maxSelectNum items (1 in
     * SINGLE mode) are kept.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (sCameraUri != null) {
            if (uris.isEmpty()) {
                uris.add(sCameraUri);
            } else if (sAppContext != null) {
                // Picked from the gallery instead: the camera's empty entry is not needed.
                sAppContext.getContentResolver().delete(sCameraUri, null, null);
            }
            sCameraUri = null;
        }
        List<LocalMedia> result = new ArrayList<>(sSelectionMedia);
        while (!uris.isEmpty() && result.size() + uris.size() > sMaxSelectNum) {
            uris.remove(uris.size() - 1);
        }
        for (Uri uri : uris) {
            String mimeType = sAppContext == null ? null : sAppContext.getContentResolver().getType(uri);
            if (mimeType == null && data != null && uris.size() == 1) {
                mimeType = data.getType();
            }
            result.add(new LocalMedia(uri.toString(), 0, PictureMimeType.ofMimeType(mimeType, sChooseMode), mimeType));
        }
        return result;
    }
}
