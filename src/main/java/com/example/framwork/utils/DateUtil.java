/*
 * Singleton of date helpers that parse and format millisecond timestamps with SimpleDateFormat in
 * the default locale and time zone, plus Joda-Time for day arithmetic; failed parses come back as
 * 0.
 */
package com.example.framwork.utils;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。时间戳一律是毫秒。
 */
public class DateUtil {
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    private static final String FORMAT_MD = "MM-dd";

    private static DateUtil instance;

    private DateUtil() {
    }

    public static DateUtil getInstance() {
        if (instance == null) {
            synchronized (DateUtil.class) {
                if (instance == null) {
                    instance = new DateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 当前时间往前 day 天（时分秒不变）
     */
    public DateTime beforeDay(int day) {
        // Joda subtracts calendar days in the default zone, so the time of day stays the same
        // across daylight-saving shifts.
        return new DateTime(System.currentTimeMillis()).minusDays(day);
    }

    /**
     * 当前时间的毫秒数
     */
    public long getCurTime() {
        return System.currentTimeMillis();
    }

    /**
     * 按 format 把时间文本转成毫秒；文本为空或格式不符时返回 0。
     */
    public long stringToLong(String time, String format) {
        if (time == null || time.length() == 0) {
            return 0;
        }
        try {
            // A new formatter per call, since SimpleDateFormat instances are not thread-safe;
            // parse reads from the start of the text and may ignore trailing characters.
            Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 把 “yyyy-MM-dd HH:mm:ss” 或 “yyyy-MM-dd” 的时间文本转成毫秒；都不符时返回 0。
     */
    public Long getStrToLong(String time) {
        // The full pattern must be tried first: the date-only pattern would also accept full text
        // and drop its time part, while date-only text fails the full pattern and falls through.
        long value = stringToLong(time, FORMAT);
        // 0 doubles as the failure value, so text that parses to the epoch itself is retried as
        // well.
        if (value == 0) {
            value = stringToLong(time, FORMAT_YMD);
        }
        return value;
    }

    /**
     * 毫秒按 format 转成文本
     */
    public String longToDate(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 毫秒按 format 转成文本
     */
    public String long2Str(long time, String format) {
        return longToDate(time, format);
    }

    /**
     * 毫秒转成 “MM-dd”
     */
    public String getMonthDay(long time) {
        return longToDate(time, FORMAT_MD);
    }
}
