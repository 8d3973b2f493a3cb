/*
 * Holds two strings, the QR code image and the invite code, with plain getters and setters.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

/**
 * The user's promotion QR code image and invite code.
 */
public class MyPromotionCodeBean {
    private String qr_code;
    private String invite_code;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
