/*
 * Hides the soft keyboard for the focused view only.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 公共工具
 */
public class PublicUtils {

    /**
     * 软键盘开着时把它收起
     */
    public static void hideShowKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Unlike CommonUtil.hideSoftInput there is no decor-view fallback, so nothing happens when
        // no view has focus; HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
