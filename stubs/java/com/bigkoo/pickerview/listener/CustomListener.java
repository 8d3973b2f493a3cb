/* Stand-in for Android-PickerView's CustomListener (not served): given the view inflated from the
 * picker's custom layout, to set it up. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
