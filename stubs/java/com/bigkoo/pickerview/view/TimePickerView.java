/* Stand-in for Android-PickerView's TimePickerView (not served): wheels for year, month, day, hour,
 * minute and second (those the type flags ask for), kept inside the start/end range and to the
 * length of the month; every change is told to the OnTimeSelectChangeListener, confirming tells
 * the OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int FIELDS = 6;
    private static final int YEAR = 0, MONTH = 1, DAY = 2;

    private final WheelView[] wheels = new WheelView[FIELDS];
    /** year, month (1..12), day, hour, minute, second */
    private final int[] values = new int[FIELDS];
    private final int[] start;
    private final int[] end;
    private final int[] mins = new int[FIELDS];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        start = fieldsOf(startDate);
        end = fieldsOf(endDate);
        System.arraycopy(fieldsOf(options.date != null ? options.date : Calendar.getInstance()), 0, values, 0, FIELDS);
        // keep the first time inside the range
        if (compare(values, start) < 0) {
            System.arraycopy(start, 0, values, 0, FIELDS);
        } else if (compare(values, end) > 0) {
            System.arraycopy(end, 0, values, 0, FIELDS);
        }
        boolean[] type = options.type != null && options.type.length == FIELDS ? options.type
                : new boolean[]{true, true, true, true, true, true};
        for (int i = 0; i < FIELDS; i++) {
            if (!type[i]) {
                continue;
            }
            final int field = i;
            WheelView wheel = addWheel();
            // A wheel given no label shows none in this stub; the library's time picker falls back
            // to its own default unit labels for year, month, day, hour, minute and second.
            if (options.labels != null && options.labels.length == FIELDS && options.labels[i] != null
                    && options.labels[i].length() > 0) {
                wheel.setLabel(options.labels[i]);
            }
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[field] = mins[field] + index;
                    updateFrom(field + 1);
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
            wheels[i] = wheel;
        }
        updateFrom(0);
    }

    private static int[] fieldsOf(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < FIELDS; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** whether all fields above field equal those of bound */
    private boolean sameAbove(int field, int[] bound) {
        for (int i = 0; i < field; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    /** recomputes the range of each field from `from` down, keeps the values inside and updates the wheels */
    private void updateFrom(int from) {
        for (int field = from; field < FIELDS; field++) {
            int min;
            int max;
            switch (field) {
                case YEAR:
                    min = start[YEAR];
                    max = end[YEAR];
                    break;
                case MONTH:
                    min = 1;
                    max = 12;
                    break;
                case DAY:
                    min = 1;
                    max = daysInMonth(values[YEAR], values[MONTH]);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            if (field > YEAR && sameAbove(field, start)) {
                min = Math.max(min, start[field]);
            }
            if (field > YEAR && sameAbove(field, end)) {
                max = Math.min(max, end[field]);
            }
            values[field] = Math.max(min, Math.min(max, values[field]));
            mins[field] = min;
            if (wheels[field] != null) {
                wheels[field].setAdapter(new NumericWheelAdapter(min, max));
                wheels[field].setCurrentItem(values[field] - min);
            }
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    public void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }

    /** the numbers min..max */
    private static class NumericWheelAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : null;
        }

        @Override
        public int indexOf(Integer item) {
            return item == null ? -1 : item - min;
        }
    }
}
