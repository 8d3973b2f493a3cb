/*
 * Parses strings to float, double or int, returning the caller's default instead of throwing when
 * the text is null, empty or not a valid number.
 */
package com.ixvera.easyLoseWeight.utils;

import android.text.TextUtils;

public class ConvertUtil {
    public static float convertToFloat(String NumStr, float defValue) {
        if (TextUtils.isEmpty(NumStr)) {
            return defValue;
        }

        float NumFloat;
        try {
            // Float.parseFloat trims surrounding whitespace, so " 3.5 " gives 3.5.
            NumFloat = Float.parseFloat(NumStr);
        } catch (Exception e) {
            NumFloat = defValue;
        }
        return NumFloat;
    }

    public static double convertToDouble(String NumStr, double defValue) {
        if (TextUtils.isEmpty(NumStr)) {
            return defValue;
        }

        double NumDouble;
        try {
            NumDouble = Double.parseDouble(NumStr);
        } catch (Exception e) {
            NumDouble = defValue;
        }
        return NumDouble;
    }

    public static int convertToInt(String NumInt, int defValue) {
        if (TextUtils.isEmpty(NumInt)) {
            return defValue;
        }

        int result;
        try {
            // "12" gives 12, while "12.5" or "abc" throw NumberFormatException and yield defValue.
            result = Integer.parseInt(NumInt);
        } catch (Exception e) {
            result = defValue;
        }
        return result;
    }
}
