/*
 * Shows the appointment-submission screen: it only supplies its layout and a title from string
 * resources, and reads no intent extras or sets up any views or events.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.content.Intent;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;

/*提交预约*/
public class SubmitAnAppointmentActivity extends BaseTitleActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_an_appointment;
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.submit_an_appointment);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }
}
