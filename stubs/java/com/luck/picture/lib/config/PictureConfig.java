/* Stand-in for PictureSelector 2.x's PictureConfig (not served): the request codes the picker
   answers with and the selection modes. The request codes are compile-time constants because the
   code uses them as case labels. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code for picking from the gallery. */
    public static final int CHOOSE_REQUEST = 188;
    /** Request code for taking a picture with the camera. */
    public static final int REQUEST_CAMERA = 909;

    /** selectionMode: one item. */
    public static final int SINGLE = 1;
    /** selectionMode: several items. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
