/*
 * Shows a full-width wheel picker over any IwheelViewData list and returns the chosen item.
 * initData turns each item into its wheel text and resets the selection to the first row. The
 * wheel listener keeps mSelectedIndex current, and confirm passes mData at that index to onCLikes
 * before dismissing.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.utils.WheelView;
import com.ixvera.easyLoseWeight.wheelViewSelector.IwheelViewData;
import com.example.framwork.popup.BasPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滚轮单选（国家、地区等）：滚轮显示每项的 getwheelViewText()，确定后把选中的那一项交给 onCLikes。
 */
public class SelectorWheelPop<T extends IwheelViewData> extends BasPop<SelectorWheelPop<T>, T> {
    // 这些字段在父类构造（initViewsAndEvents）里赋值，不能带初始值，否则会被字段初始化覆盖
    private WheelView wvSelector;
    private List<T> mData;
    /**
     * Index into mData of the row the wheel rests on; initData sets it back to 0.
     */
    private int mSelectedIndex;

    public SelectorWheelPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_selector_wheel;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View rootview) {
        wvSelector = rootview.findViewById(R.id.wv_selector);
        wvSelector.setOffset(2);
        wvSelector.setOnWheelViewListener((selectedIndex, item) -> mSelectedIndex = selectedIndex);
        rootview.findViewById(R.id.tv_wheel_cancel).setOnClickListener(v -> dismiss());
        rootview.findViewById(R.id.tv_wheel_confirm).setOnClickListener(v -> {
            // With an empty list the index 0 fails the size check, so confirm only dismisses.
            if (onCLikes != null && mData != null && mSelectedIndex < mData.size()) {
                onCLikes.onClike(v, mData.get(mSelectedIndex));
            }
            dismiss();
        });
    }

    /**
     * 换一组数据，滚轮回到第一项
     */
    public SelectorWheelPop<T> initData(List<T> data) {
        // Uses wvSelector, so initViewsAndEvents must already have run; null data becomes an empty
        // list.
        mData = data == null ? new ArrayList<T>() : data;
        mSelectedIndex = 0;
        List<String> items = new ArrayList<>();
        for (T item : mData) {
            // A null item still gets a row, shown as empty text, so wheel positions keep matching
            // mData indexes.
            items.add(item == null ? "" : item.getwheelViewText());
        }
        wvSelector.setItems(items);
        return this;
    }
}
