/*
 * Supplies only a layout and asks for full content width. initViewsAndEvents is empty, so the
 * layout shows as it is, with no click handling and no data loading.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;

import com.ixvera.easyLoseWeight.R;
import com.example.framwork.popup.BasPop;

public class MyPlanThreePop extends BasPop<MyPlanThreePop, Object> {
    public MyPlanThreePop(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_my_plan_three;
    }


    @Override
    protected void initViewsAndEvents() {

    }
}
