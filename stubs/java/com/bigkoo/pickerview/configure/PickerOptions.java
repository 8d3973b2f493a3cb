/* Stand-in for Android-PickerView's PickerOptions (not served): the settings the builders collect
 * and the picker views read. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** which of year, month, day, hour, minute, second the time picker shows */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** text after the values of each of the six time wheels */
    public String[] labels = new String[6];
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    public int layoutRes;
    public CustomListener customListener;

    public int dividerColor = Color.rgb(213, 213, 213);
    public int textColorCenter = Color.rgb(42, 42, 42);
    public int textColorOut = Color.rgb(168, 168, 168);
    /** sp */
    public int textSizeContent = 18;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = Color.rgb(245, 245, 245);
    public int cancelColor = Color.rgb(5, 125, 255);
    public int submitColor = Color.rgb(5, 125, 255);
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cyclic;

    public ViewGroup decorView;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
