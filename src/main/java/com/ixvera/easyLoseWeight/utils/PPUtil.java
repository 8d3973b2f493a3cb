/*
 * Turns a scale weight in kilograms into display text for a unit; every branch goes through
 * format, so each result has exactly one decimal place with a dot as separator.
 */
package com.ixvera.easyLoseWeight.utils;

import com.peng.ppscale.business.device.PPUnitType;

import java.util.Locale;

/**
 * 体脂秤数据换算
 */
public class PPUtil {
    private static final double LB_PER_KG = 2.2046226218;
    private static final double LB_PER_ST = 14;

    /**
     * 把秤报的千克数换成秤所用单位的文字，保留一位小数，例如 "65.2kg"、"143.7lb"、"10.3st"、"130.4斤"、"10st3.7lb"
     */
    public static String getWeight(PPUnitType unit, double weightKg) {
        if (unit == null) {
            // A null unit falls back to kilograms.
            unit = PPUnitType.PPUnitKG;
        }
        switch (unit) {
            case PPUnitLB:
                return format(weightKg * LB_PER_KG) + "lb";
            case PPUnitST:
                return format(weightKg * LB_PER_KG / LB_PER_ST) + "st";
            case PPUnitJin:
                // One jin is taken as half a kilogram, so 65.2 kg prints as "130.4斤".
                return format(weightKg * 2) + "斤";
            case PPUnitSTLB:
                // 先按 0.1 磅取整，再拆成英石和余下的磅，避免出现 "xst14.0lb"
                double pounds = Math.round(weightKg * LB_PER_KG * 10) / 10.0;
                // e.g. 65 kg is 143.30 lb, rounded to 143.3; 143.3 / 14 gives 10 stones and leaves
                // 3.3 lb, so the text is "10st3.3lb".
                int stones = (int) (pounds / LB_PER_ST);
                return stones + "st" + format(pounds - stones * LB_PER_ST) + "lb";
            case PPUnitKG:
            default:
                return format(weightKg) + "kg";
        }
    }

    private static String format(double value) {
        // Locale.US keeps the decimal point a dot whatever the device language.
        return String.format(Locale.US, "%.1f", value);
    }
}
