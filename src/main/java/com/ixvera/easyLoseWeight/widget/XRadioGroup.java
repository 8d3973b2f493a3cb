/*
 * Extends RadioGroup so that RadioButtons nested inside child layouts join the group. addView
 * walks each added ViewGroup child and gives its RadioButtons mNestedListener, which routes a
 * newly checked button into check(). check() takes the group listener off around the base call so
 * the user listener is told once per change. mUserListener keeps the listener so it can be put
 * back and called directly.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup：除了直接子项，放在子布局里（任意层级）的 RadioButton 也归这一组管理，
 * 同一时间只有一个选中，选中变化照常回调 OnCheckedChangeListener。
 */
public class XRadioGroup extends RadioGroup {
    /**
     * True while check() runs, so checked-state changes made by the base class are ignored by
     * mNestedListener.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mUserListener;

    private final CompoundButton.OnCheckedChangeListener mNestedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // check() 里改动选中状态引起的回调不再处理，避免重复通知
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            // Only a button becoming checked reaches here; the matching uncheck of the old button
            // is done inside check().
            check(buttonView.getId());
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mUserListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * 选中 id 对应的按钮（可以嵌在子布局里）。取消旧按钮时 RadioGroup 会把旧 id 再回调一次，
     * 这里先摘下回调，切换完成后只回调一次新的 id
     */
    @Override
    public void check(int id) {
        int oldId = getCheckedRadioButtonId();
        // The previous flag is saved and restored rather than cleared, so a nested call leaves an
        // outer check() still protected.
        boolean protect = mProtectFromCheckedChange;
        mProtectFromCheckedChange = true;
        super.setOnCheckedChangeListener(null);
        super.check(id);
        super.setOnCheckedChangeListener(mUserListener);
        mProtectFromCheckedChange = protect;
        // With A checked, check(B) lets the base call uncheck A and check B with no callbacks,
        // then the listener hears B once; calling check(A) while A is already checked reports
        // nothing.
        if (mUserListener != null && id != oldId) {
            mUserListener.onCheckedChanged(this, id);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // 直接子项的 RadioButton 由 RadioGroup 自己管理，这里只接管嵌在子布局里的
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            bindNested((ViewGroup) child);
        }
    }

    private void bindNested(ViewGroup parent) {
        // Only buttons already inside the child when it is added are bound; the search recurses
        // through nested ViewGroups.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton button = (RadioButton) view;
                if (button.getId() == View.NO_ID) {
                    // An id is needed because check() and getCheckedRadioButtonId work by id.
                    button.setId(View.generateViewId());
                }
                button.setOnCheckedChangeListener(mNestedListener);
                if (button.isChecked()) {
                    // A button checked in the layout becomes the group's selection; if several
                    // are, the last one found wins.
                    check(button.getId());
                }
            } else if (view instanceof ViewGroup) {
                bindNested((ViewGroup) view);
            }
        }
    }
}
