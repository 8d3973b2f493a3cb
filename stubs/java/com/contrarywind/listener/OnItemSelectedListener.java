/* Stand-in for contrarywind WheelView's OnItemSelectedListener (not served): told the index a wheel
 * came to rest on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
