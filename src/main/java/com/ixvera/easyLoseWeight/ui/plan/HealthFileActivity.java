/*
 * Shows the health file screen: onCreate sets the activity_health_file2 layout itself after the
 * base setup, while the base-class hooks return a zero layout ID and a null title, and ignore
 * intent data and views.
 */
package com.ixvera.easyLoseWeight.ui.plan;

import android.content.Intent;
import android.os.Bundle;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;

/**
 * 健康档案
 */
public class HealthFileActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_file2);
    }
}
