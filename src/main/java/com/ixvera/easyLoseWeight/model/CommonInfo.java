/*
 * Serializable holder of public fields, including an APK URL, version and description as strings.
 */
package com.ixvera.easyLoseWeight.model;

import java.io.Serializable;

public class CommonInfo implements Serializable {
    public String maintain_tips;
    public int is_force;
    public int sendmessage_level;
    public String apk_url;
    public String apk_ver;
    public String apk_des;
}
