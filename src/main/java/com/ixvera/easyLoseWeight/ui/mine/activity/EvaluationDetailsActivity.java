/*
 * A screen that reuses the evaluation layout but reads no intent data and sets up no views or
 * events of its own, so the layout appears with nothing filled in.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;

public class EvaluationDetailsActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {



    }
}
