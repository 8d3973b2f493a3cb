/* Stand-in for PictureSelector 2.x's PictureMimeType (not served): the kinds of media the picker
   can open (chooseMode values) and tests on mime types and paths. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The mime type the system picker is asked for, for a chooseMode. */
    public static String toPickerType(int chooseMode) {
        if (chooseMode == ofImage()) {
            return "image/*";
        } else if (chooseMode == ofVideo()) {
            return "video/*";
        } else if (chooseMode == ofAudio()) {
            return "audio/*";
        }
        return "*/*";
    }

    /** The chooseMode a picked item's mime type belongs to; the requested mode when it is unknown. */
    public static int ofMimeType(String mimeType, int requestedMode) {
        if (mimeType == null) {
            return requestedMode;
        } else if (mimeType.startsWith("video")) {
            return ofVideo();
        } else if (mimeType.startsWith("audio")) {
            return ofAudio();
        } else if (mimeType.startsWith("image")) {
            return ofImage();
        }
        return requestedMode;
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** True for a content:// Uri string. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
