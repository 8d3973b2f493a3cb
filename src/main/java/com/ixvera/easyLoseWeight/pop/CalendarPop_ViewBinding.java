/*
 * Connects a CalendarPop to its inflated layout by finding the calendar view and the year-month
 * label by id and storing them in the popup's fields. unbind clears both fields and throws if it
 * is called a second time.
 */
package com.ixvera.easyLoseWeight.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.haibin.calendarview.CalendarView;

public class CalendarPop_ViewBinding implements Unbinder {
  private CalendarPop target;

  public CalendarPop_ViewBinding(CalendarPop target, View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.tvYearMonth = null;
  }
}
