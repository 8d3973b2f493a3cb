package com.ixvera.easyLoseWeight.ui.home.bean;

/**
 * The newest app version: its number (compared with the installed versionCode), name, notes,
 * whether the update is forced (0 no) and the download address.
 */
public class UpdateAppBean {
    private Integer versionNum;
    private String versionName;
    private String versionContent;
    private int isForce;
    private String appUrl;

    public Integer getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(Integer versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
