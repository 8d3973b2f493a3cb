/* Stand-in for PictureSelector 2.x's LocalMedia (not served): one picked item. The stand-in picker
   fills path (the content Uri string the system picker returned), mimeType, chooseModel and
   duration; it neither cuts nor compresses, so the cut, compress, Android Q and original paths are
   always null (and isCut, isCompressed and isOriginal false). */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String mimeType;
    private int chooseModel;
    private long duration;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.duration = duration;
        this.chooseModel = chooseModel;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public String getCutPath() {
        return null;
    }

    public String getAndroidQToPath() {
        return null;
    }

    public String getOriginalPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isOriginal() {
        return false;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', mimeType='" + mimeType + "', chooseModel=" + chooseModel
                + ", duration=" + duration + "}";
    }
}
