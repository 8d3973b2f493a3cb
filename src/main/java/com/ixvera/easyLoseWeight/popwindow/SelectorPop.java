/*
 * Shows a small drop-down with two choices, the last 7 days or the last 30 days, and reports the
 * tapped one as an Integer type to the listener from setOnCLikes, then closes itself.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.easyLoseWeight.R;
import com.example.framwork.popup.PopOnClike;

/**
 * 统计周期下拉选择：近7天（1）、近30天（2）。点选后把类型交给 onCLikes 并关闭。
 */
public class SelectorPop extends PopupWindow implements View.OnClickListener {
    /**
     * 近7天
     */
    public static final int TYPE_SEVEN_DAYS = 1;
    /**
     * 近30天
     */
    public static final int TYPE_THIRTY_DAYS = 2;

    /**
     * Stays null until setOnCLikes is called; with no listener a tap still closes the popup but
     * reports nothing.
     */
    private PopOnClike.OnCLikes<Integer> onCLikes;

    public SelectorPop(Activity context) {
        // Inflated with no parent, so the size comes from the WRAP_CONTENT calls below rather than
        // the layout's root params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_selector, null);
        setContentView(contentView);
        contentView.findViewById(R.id.tv_selector_seven_days).setOnClickListener(this);
        contentView.findViewById(R.id.tv_selector_thirty_days).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a non-null background together let a touch outside the
        // popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnCLikes(PopOnClike.OnCLikes<Integer> onCLikes) {
        this.onCLikes = onCLikes;
    }

    @Override
    public void onClick(View view) {
        // Only the two option views get this listener, so any id other than the 7-day one maps to
        // TYPE_THIRTY_DAYS.
        int type = view.getId() == R.id.tv_selector_seven_days ? TYPE_SEVEN_DAYS : TYPE_THIRTY_DAYS;
        if (onCLikes != null) {
            onCLikes.onClike(view, type);
        }
        dismiss();
    }
}
