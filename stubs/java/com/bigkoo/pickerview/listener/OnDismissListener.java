/* Stand-in for Android-PickerView's OnDismissListener (not served): told when a picker is closed;
 * the argument is the picker. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
