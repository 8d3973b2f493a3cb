/* Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels (the
 * second shows the list belonging to the first wheel's item, the third the list belonging to the
 * first two); confirming tells the OnOptionsSelectListener the three indices. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        // Here a change of the first wheel always resets the second and third wheels to their
        // first items; the library resets them only when told to restore items, and otherwise
        // keeps their indices, cut down to the length of the new lists.
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // a new first item starts its lists from their first items
                wheel2.setCurrentItem(0);
                wheel3.setCurrentItem(0);
                showSecond();
                showThird();
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheel3.setCurrentItem(0);
                showThird();
            }
        });
        wheel1.setVisibility(View.GONE);
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
    }

    /** the lists of the three wheels; the second and third may be null (fewer wheels) */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setVisibility(View.VISIBLE);
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel2.setCurrentItem(0);
        wheel3.setCurrentItem(0);
        showSecond();
        showThird();
    }

    private static <E> List<E> at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list : null;
    }

    private void showSecond() {
        if (options2Items == null) {
            return;
        }
        List<T> items = at(options2Items, wheel1.getCurrentItem()) != null
                ? options2Items.get(wheel1.getCurrentItem()) : new ArrayList<T>();
        wheel2.setAdapter(new ArrayWheelAdapter<>(items));
    }

    private void showThird() {
        if (options3Items == null) {
            return;
        }
        int first = wheel1.getCurrentItem();
        int second = wheel2.getCurrentItem();
        List<T> items = new ArrayList<>();
        if (at(options3Items, first) != null && at(options3Items.get(first), second) != null) {
            items = options3Items.get(first).get(second);
        }
        wheel3.setAdapter(new ArrayWheelAdapter<>(items));
    }

    @Override
    public void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2Items != null ? wheel2.getCurrentItem() : 0,
                    options3Items != null ? wheel3.getCurrentItem() : 0, clickView);
        }
    }
}
