/* Stand-in for Android-PickerView's OnOptionsSelectListener (not served): told the picked index of
 * each of the three option wheels when the options picker is confirmed. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
