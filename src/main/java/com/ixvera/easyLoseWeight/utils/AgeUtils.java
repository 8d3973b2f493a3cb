/*
 * Computes an age in whole years from a birth date. The date comes either as a "year-month-day"
 * string or as an epoch-millisecond timestamp that is first formatted into that string.
 */
package com.ixvera.easyLoseWeight.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeUtils {

    /**
     * 根据时间算年龄
     *
     * @param birth 年-月-日
     */
    public static int getAgeFromBirthTime(String birth) {
        // Expects at least three dash-separated integer fields: fewer throws
        // ArrayIndexOutOfBoundsException, non-digits throw NumberFormatException, and null throws
        // NullPointerException.
        String[] str = birth.trim().split("-");
        int birthYear = Integer.parseInt(str[0]);
        int birthMonth = Integer.parseInt(str[1]);
        int birthDay = Integer.parseInt(str[2]);

        //当前日期
        Calendar instance = Calendar.getInstance();
        int currentYear = instance.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1 to match the one-based month in the string.
        int currentMonth = instance.get(Calendar.MONTH) + 1;
        int currentDay = instance.get(Calendar.DAY_OF_MONTH);

        int age = currentYear - birthYear;
        int a = currentMonth - birthMonth;
        int b = currentDay - birthDay;

        // A birth year after the current year returns 0 rather than a negative age.
        if (age < 0) {
            age = 0;
            return age;
        }
        if (age == 0) {
            if (a < 0) {
                age = 0;
                return age;
            } else if (a == 0) {
                if (b < 0) {
                    age = 0;
                    return age;
                } else if (b >= 0) {
                    age = 1;
                    return age;
                }
            } else if (a > 0) {
                age = 1;
                return age;
            }
            return age;
        }

        // Worked case: with the birth year three before the current one and the birth month
        // already passed, age becomes 3 + 1 = 4. With the month still ahead it returns 3, and in
        // the same month the day decides between the two.
        if (age > 0) {
            if (a < 0) {//当前月份小于出生的月份 ==》年龄=当前年-出生年
                return age;
            }
            if (a == 0) {//当前月份等于出生的月份
                if (b < 0) {//当前日小于出生的日 ==》年龄=当前年-出生年
                    return age;
                }
            } else if (a > 0) {// 当前月份大于出生的月份, 那么年龄=当前年-出生年+1
                age += 1;
                return age;
            }

            if (b >= 0) {// 当前月份等于出生的月份，当前日不小于出生日，那么年龄=当前年-出生年+1
                age += 1;
                return age;
            }
        }

        return age;
    }

    /**
     * 根据时间算年龄
     *
     * @param time 出生时间的毫秒时间戳
     */
    public static int getAgeFromBirthTime(long time) {
        Date date = new Date(time);
        // yyyy-MM-dd yields exactly the form the string overload parses, with the date taken in
        // the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return getAgeFromBirthTime(simpleDateFormat.format(date));
    }
}
