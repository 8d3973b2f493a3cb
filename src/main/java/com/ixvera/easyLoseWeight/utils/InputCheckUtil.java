/*
 * Checks a phone number against the pattern after trimming, so surrounding spaces are accepted;
 * null or empty input returns false.
 */
package com.ixvera.easyLoseWeight.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class InputCheckUtil {
    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkPhoneNum(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }
}
