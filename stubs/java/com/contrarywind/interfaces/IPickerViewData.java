/* Stand-in for contrarywind WheelView's IPickerViewData (not served): an item that tells a wheel
 * the text to show for it. */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
