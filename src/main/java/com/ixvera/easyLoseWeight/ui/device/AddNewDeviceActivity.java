/*
 * Screen for binding a new device, with clicks wired by its generated binding: the back view
 * closes it, and the Bluetooth row opens the Bluetooth binding screen and then closes this one so
 * back skips it.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;

public class AddNewDeviceActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_new_device;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("绑定新设备");
    }

    @OnClick({R.id.img_back, R.id.rl_bind_bluetooth})
    public void onClickView(View view) {
        // Only these two ids are bound to this method; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.img_back://返回按钮
                finish();
                break;
            case R.id.rl_bind_bluetooth://蓝牙绑定设备
                Goto.goBluetoothBindActivity(mActivity);
                finish();
                break;
        }
    }
}
