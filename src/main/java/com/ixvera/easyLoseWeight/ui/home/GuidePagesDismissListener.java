/*
 * Dismiss callback for the first-run guide popup; it stores false under is_new_user, which
 * HomeFragment reads to decide whether to show the guide.
 */
package com.ixvera.easyLoseWeight.ui.home;

import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPUtils;

class GuidePagesDismissListener implements PopupWindow.OnDismissListener {
    final GuidePagesTask guidePagesTask;

    GuidePagesDismissListener(GuidePagesTask guidePagesTask) {
        this.guidePagesTask = guidePagesTask;
    }

    @Override
    public void onDismiss() {
        SPUtils.getInstance().put("is_new_user", false);

    }
}
