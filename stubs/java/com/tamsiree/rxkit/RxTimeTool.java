/* Stand-in for RxTool's RxTimeTool (not served): date text helpers. */
package com.tamsiree.rxkit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeTool {

    /** date as "yyyy-MM-dd HH:mm:ss" */
    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
