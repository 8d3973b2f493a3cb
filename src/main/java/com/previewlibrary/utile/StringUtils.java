/*
 * Emptiness checks that also treat the literal text "null" as empty.
 */
package com.previewlibrary.utile;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、长度为 0 或文本 "null"（null 拼接出来的）都算空
     */
    public static boolean isEmpty(String str) {
        // Whitespace is not empty here: " " returns false.
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * 为空（见 isEmpty）时返回 defaultValue，否则原样返回
     */
    public static String getStringDefault(String str, String defaultValue) {
        return isEmpty(str) ? defaultValue : str;
    }
}
