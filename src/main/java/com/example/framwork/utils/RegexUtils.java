/*
 * Singleton holding precompiled patterns for mobile-number and password checks; the two checks
 * return true in opposite senses.
 */
package com.example.framwork.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {
    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 密码：6-16 位，只含数字和字母，且数字、字母都要有 */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");

    private static RegexUtils instance;

    private RegexUtils() {
    }

    public static RegexUtils getInstance() {
        if (instance == null) {
            synchronized (RegexUtils.class) {
                if (instance == null) {
                    instance = new RegexUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 手机号格式正确时返回 true
     */
    public boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 检查密码：不符合“6-16位数字+字母”时返回 true（调用处据此提示重新输入）。
     */
    public boolean checkPassword(String password) {
        // The lookaheads reject all-digit and all-letter input: 123456 gives true (invalid),
        // abc123 gives false; null is also treated as invalid.
        return password == null || !PASSWORD.matcher(password).matches();
    }
}
