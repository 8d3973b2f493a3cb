/*
 * Base64-encodes a string's default-charset bytes with no line breaks and returns the encoded
 * text.
 */
package com.ixvera.easyLoseWeight.utils;

import android.util.Base64;

public class Base64Decode {

    /**
     * @instructions base64位编码
     */
    public final static String getBase64Encode(String code) {
        return new String(Base64.encode(
                code.getBytes(), Base64.NO_WRAP));
    }
}
