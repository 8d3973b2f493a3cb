/* Stand-in for RxTool's RxDataTool (not served): number text helpers. */
package com.tamsiree.rxkit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RxDataTool {

    /**
     * The number in str with exactly two decimals (rounded half up), e.g. "12.5" gives "12.50",
     * "3.456" gives "3.46". Text that is not a number is given back unchanged.
     */
    public static String format2Decimals(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /** the number in str, or 0 when str is not a number */
    public static double stringToDouble(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
