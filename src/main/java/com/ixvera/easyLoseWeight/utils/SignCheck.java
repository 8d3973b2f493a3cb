/*
 * Works out the SHA1 fingerprint of the first signing certificate the package manager reports and
 * compares it as text with the expected value given to the constructor. check is the only caller
 * of getCertificateSHA1Fingerprint within the class and returns false whenever either side is
 * null.
 */
package com.ixvera.easyLoseWeight.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Compares the SHA1 of the app's signing certificate with the one it is given.
 */
public class SignCheck {
    private final Context context;
    private final String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * The SHA1 of the signing certificate as colon-separated upper-case hex, or null when the
     * package has none.
     */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first signature is hashed; any further certificates are not compared.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    hex.append(':');
                }
                // Masking with 0xff makes a negative byte print as two hex digits, e.g. -1 becomes
                // "FF" instead of a sign-extended value.
                hex.append(String.format("%02X", digest[i] & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean check() {
        String cer = getCertificateSHA1Fingerprint();
        // The expected value is trimmed and compared ignoring case, so " ab:cd " matches "AB:CD";
        // the colons still have to be present.
        return cer != null && realCer != null && realCer.trim().equalsIgnoreCase(cer);
    }
}
