/* Stand-in for Umeng share's ShareAction (not served): hands the content on to Android's share
   intent (Intent.ACTION_SEND in a chooser titled with the platform): a web link goes as text
   (title, description, url), an image as a stream. The listener gets onStart, then onResult once
   the chooser is shown, or onError when nothing can share. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * In this stub share() opens Android's share chooser with a text or image intent, and onResult
 * comes as soon as the chooser opens. Umeng hands the content to the chosen platform's own app or
 * SDK and reports the outcome of the share itself. The platform only titles the chooser, the web
 * thumbnail is never sent, and onCancel is never called.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (web != null) {
            send.setType("text/plain");
            StringBuilder text = new StringBuilder();
            appendLine(text, web.getTitle());
            appendLine(text, web.getDescription());
            appendLine(text, web.getUrl());
            if (!TextUtils.isEmpty(web.getTitle())) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            }
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
        } else if (image != null && image.getUri() != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, image.getUri());
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (image != null && image.getUrl() != null) {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, image.getUrl());
        } else {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("nothing to share"));
            }
            return;
        }
        Intent chooser = Intent.createChooser(send, platform == null ? null : platform.getDisplayName());
        try {
            activity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
