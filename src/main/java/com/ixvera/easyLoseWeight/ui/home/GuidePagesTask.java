/*
 * Runs from the one-shot Timer in HomeFragment.showGuidePages and shows the centered guide popup.
 * Its dim alpha follows the fragment's is_experience_catering. Two dismiss listeners are passed:
 * GuidePagesDismissListener, and a lambda that sets isUpApp and starts the update check.
 */
package com.ixvera.easyLoseWeight.ui.home;

import android.view.Gravity;

import com.ixvera.easyLoseWeight.popwindow.GuidePagesPop;

import java.util.TimerTask;

class GuidePagesTask extends TimerTask {
    final HomeFragment fragment;

    GuidePagesTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the timer thread, so creating the popup is posted to the
        // activity's UI thread.
        fragment.mActivity.runOnUiThread(() -> {
            new GuidePagesPop(fragment.mActivity)
                    .setOutsideTouchable(false)
                    .setDismissAlpha(fragment.is_experience_catering == 0 ? 1f : 0.7f)
                    .setOnDismissListener(new GuidePagesDismissListener(this))
                    .setOnDismissListener(() -> {
                        fragment.isUpApp = true;
                        fragment.updateAppPresenter.getUpdateApp();
                    })
                    .show(Gravity.CENTER);


        });
    }
}
