/*
 * Each public method builds its range and initial date with Calendar, then uses baseBuilder for
 * the confirm callback and shared styling before building and showing the picker at once. The
 * callback formats the chosen Date with the format given to baseBuilder, so the methods that pass
 * FORMAT_DAY always deliver a full day while the others follow the caller's pattern. typeOf turns
 * a format pattern into the six wheel flags in year, month, day, hour, minute, second order.
 */
package com.ixvera.easyLoseWeight.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixvera.easyLoseWeight.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部弹出的日期/时间滚轮选择。确定后把选中的时间以文本交给 DataTime。
 */
public class SelectTimeUtils {
    private static final String FORMAT_DAY = "yyyy-MM-dd";

    /**
     * Called with the formatted text when a date is confirmed; a null DataTime is accepted and
     * simply receives nothing.
     */
    public interface DataTime {
        void time(String time);
    }

    /**
     * 选过去的某一天（生日等）：年月日三个滚轮，1900-01-01 到今天，初始为 25 年前的今天；结果按 format 格式化
     */
    public static void initTimePicker(Activity activity, final String format, final DataTime dataTime) {
        Calendar start = Calendar.getInstance();
        // The range ends now, so the year wheel runs from 1900 to the current year.
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();
        // The wheels open on the same month and day 25 years before today.
        selected.add(Calendar.YEAR, -25);
        baseBuilder(activity, format, dataTime)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(selected)
                .build()
                .show();
    }

    /**
     * 选从今天（或 startTime，取较晚者）到 endTime 之间的一天：年月日三个滚轮，结果为 "yyyy-MM-dd"
     */
    public static void initFutureTimePicker(Activity activity, Long startTime, long endTime, DataTime dataTime) {
        long from = System.currentTimeMillis();
        // startTime is a Long so callers can pass null; an earlier start is also ignored, e.g. a
        // start of yesterday still opens on today.
        if (startTime != null && startTime > from) {
            from = startTime;
        }
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(from);
        Calendar end = Calendar.getInstance();
        // Clamped so the end is never before the start; an endTime already past collapses the
        // range to the start day.
        end.setTimeInMillis(Math.max(endTime, from));
        baseBuilder(activity, FORMAT_DAY, dataTime)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(start)
                .build()
                .show();
    }

    /**
     * 选 startTime 到 endTime 之间的一天，初始为今天。format 决定显示哪几个滚轮（如 "MM-dd" 只显示月、日），
     * 结果总是完整日期 "yyyy-MM-dd"
     */
    public static void initFutureTimePickers(Activity activity, long startTime, long endTime, String format, DataTime dataTime) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        Calendar end = Calendar.getInstance();
        // Unlike initFutureTimePicker, startTime is used as given here, even when it lies in the
        // past.
        end.setTimeInMillis(Math.max(endTime, startTime));
        // FORMAT_DAY goes to baseBuilder, so the callback formats with it and not with format;
        // e.g. format "MM-dd" shows two wheels yet still returns a year-month-day text.
        baseBuilder(activity, FORMAT_DAY, dataTime)
                .setType(typeOf(format))
                .setRangDate(start, end)
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }

    /**
     * 选从现在起一年内的时间，format 决定滚轮（如 "yyyy-MM-dd HH:mm" 为年月日时分），结果按 format 格式化
     */
    public static void initFutureTimePickers(Activity activity, String format, DataTime dataTime) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The last selectable moment is the same time of day one year ahead.
        end.add(Calendar.YEAR, 1);
        baseBuilder(activity, format, dataTime)
                .setType(typeOf(format))
                .setRangDate(start, end)
                .setDate(start)
                .build()
                .show();
    }

    /**
     * 带标题的日期选择（测量报告等）：format 决定滚轮，2000-01-01 到今天，初始为今天，结果按 format 格式化
     */
    public static void initMothOrDayTimePicker(Activity activity, String format, DataTime dataTime, final String title) {
        Calendar start = Calendar.getInstance();
        start.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        // A one-element array lets the lambdas below reach the picker that build() only returns
        // afterwards, since a plain local would not yet be assigned when they are created.
        final TimePickerView[] picker = new TimePickerView[1];
        picker[0] = baseBuilder(activity, format, dataTime)
                .setType(typeOf(format))
                .setRangDate(start, end)
                .setDate(end)
                .setLayoutRes(R.layout.layout_picker_title, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_picker_title);
                    tvTitle.setText(title);
                    v.findViewById(R.id.tv_picker_cancel).setOnClickListener(view -> picker[0].dismiss());
                    v.findViewById(R.id.tv_picker_confirm).setOnClickListener(view -> {
                        // returnData passes the current wheel date to baseBuilder's callback, so
                        // confirm delivers the text and then closes, while cancel only closes.
                        picker[0].returnData(view);
                        picker[0].dismiss();
                    });
                })
                .build();
        picker[0].show();
    }

    private static TimePickerBuilder baseBuilder(Activity activity, final String format, final DataTime dataTime) {
        return new TimePickerBuilder(activity, (Date date, View v) -> {
            if (dataTime != null) {
                // A new SimpleDateFormat is built per confirm with the format captured when the
                // builder was made; the device locale decides digits and any month names.
                dataTime.time(new SimpleDateFormat(format, Locale.getDefault()).format(date));
            }
        })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(7);
    }

    /**
     * 按格式里出现的字母决定显示哪些滚轮：y 年、M 月、d 日、H 时、m 分、s 秒；一个都没有时显示年月日
     */
    private static boolean[] typeOf(String format) {
        // Only single letters are checked; e.g. "yyyy-MM" gives year and month, while "HH:mm"
        // gives hour and minute because lower-case m means minutes.
        String f = format == null ? "" : format;
        boolean[] type = new boolean[]{f.contains("y"), f.contains("M"), f.contains("d"),
                f.contains("H"), f.contains("m"), f.contains("s")};
        for (boolean shown : type) {
            if (shown) {
                return type;
            }
        }
        // A null format counts as empty and so also lands here.
        return new boolean[]{true, true, true, false, false, false};
    }
}
