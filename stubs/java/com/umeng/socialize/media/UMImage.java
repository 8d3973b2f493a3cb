/* Stand-in for Umeng share's UMImage (not served): an image to share, held as a Uri another app can
   read (a resource Uri, a MediaStore entry for a bitmap) or as a web url. */
package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class UMImage {
    private final Uri uri;
    private final String url;

    /** A drawable or mipmap resource of the app. */
    public UMImage(Context context, int resId) {
        uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath(String.valueOf(resId))
                .build();
        url = null;
    }

    /** A bitmap: stored as a picture in MediaStore so the receiving app can read it. */
    public UMImage(Context context, Bitmap bitmap) {
        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        uri = inserted == null ? null : Uri.parse(inserted);
        url = null;
    }

    /** A picture on the web. */
    public UMImage(Context context, String url) {
        this.uri = null;
        this.url = url;
    }

    /** The readable Uri, or null for a web picture. */
    public Uri getUri() {
        return uri;
    }

    /** The web url, or null. */
    public String getUrl() {
        return url;
    }
}
