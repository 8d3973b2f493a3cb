/*
 * Base popup for input forms that sets the soft-keyboard mode before the usual view setup in
 * BasPop, and offers a static helper to close the keyboard.
 */
package com.example.framwork.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.Utils;

public abstract class BaseInputPop<T extends BasPop, D> extends BasPop<T, D> {

    public BaseInputPop(Activity activity) {
        super(activity);
    }


    @Override
    protected void initViews(View view, T basePopup) {
        // The keyboard mode is set before super.initViews, so it is in place before subclass views
        // are bound.
        if (getPopupWindow() != null) {
            getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            setInputMethodMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        super.initViews(view, basePopup);
    }

    /**
     * 隐藏软键盘
     *
     * @param view 视图
     */
    public static void hideSoftInput(View view) {
        // Uses the application context, so any view can be passed; if the input service is
        // unavailable it returns without doing anything.
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
