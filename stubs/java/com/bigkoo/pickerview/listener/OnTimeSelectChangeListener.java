/* Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served): told the time each time
 * a wheel of the time picker comes to rest. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
