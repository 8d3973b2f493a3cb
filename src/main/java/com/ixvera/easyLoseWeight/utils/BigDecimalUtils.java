/*
 * Uses BigDecimal to truncate decimal strings to two places, shrink the text size of the
 * fractional part, or compare two values. Apart from getBigDecimal, each method treats null or
 * empty input as zero.
 */
package com.ixvera.easyLoseWeight.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;

/*对于传递的精度问题 */
public class BigDecimalUtils {

    /**
     * 将数值保留2位小数，多余的位数直接舍去
     *
     * @param unit 需要修改单位的数
     */
    public static String to2Decimal(String unit) {
        if (TextUtils.isEmpty(unit)) {
            unit = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(unit);
        // ROUND_DOWN truncates toward zero: "2.789" becomes "2.78" and "-2.789" becomes "-2.78".
        return bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 保留2位小数，小数点及其后的部分使用指定字号
     *
     * @param unit 需要修改单位的数
     * @param sizeSp 小数部分的字号（sp）
     */
    public static SpannableString to2DecimalSmart(String unit, int sizeSp) {
        if (TextUtils.isEmpty(unit)) {
            unit = "0";
        }
        String m = to2Decimal(unit);
        // With scale 2 the string always contains a dot, so i is a valid start. For example,
        // "12.5" becomes "12.50", and the span covers ".50".
        int i = m.indexOf(".");
        SpannableString spannableString = new SpannableString(m);
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(sizeSp)), i, m.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static BigDecimal getBigDecimal(String unit) {
        // Unlike the other methods, this one has no empty-input default: the string goes straight
        // to the BigDecimal constructor.
        return new BigDecimal(unit);
    }

    /**
     * 比较大小
     */
    public static int compare(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            first = "0";
        }
        if (TextUtils.isEmpty(second)) {
            second = "0";
        }
        BigDecimal firstBigDecimal = new BigDecimal(first);
        BigDecimal secondBigDecimal = new BigDecimal(second);
        return firstBigDecimal.compareTo(secondBigDecimal);
    }
}
