/*
 * Shows the name and code of a chosen scale and, on request, binds it to the current user through
 * BindDevicePresenter. getIntentData reads the extras, initViewsAndEvents shows them and creates
 * the presenter, and the bind button sends the user id, name and code. The result comes back
 * through getAddDevice, which replaces the add panel with a success or failure panel and, on
 * success, posts a REFRESH_DEVICE_DATA event.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.ui.device.presenter.BindDevicePresenter;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.Constant;

/**
 * Description:添加绑定设备
 */
public class DeviceEditActivity extends BaseActivity  implements BindDevicePresenter.BindDeviceView {

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.ll_add_device)
    LinearLayout llAddDevice;
    @BindView(R.id.layout_add_result_yes)
    View addResultYes;
    @BindView(R.id.layout_add_result_no)
    View addResultNo;

    /**
     * Both start empty, but getIntentData replaces them with the extras, which are null when an
     * extra is missing.
     */
    private String deviceName = "";
    private String deviceCode = "";

    private BindDevicePresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_device_edit;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The keys are "deviceName" and "deviceCode", and both must be set by the caller.
        deviceName = intent.getStringExtra("deviceName");
        deviceCode = intent.getStringExtra("deviceCode");
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("添加设备");

        tvDeviceName.setText(deviceName);
        tvDeviceCode.setText(deviceCode);
        // The activity serves as both context and view, so results arrive in getAddDevice.
        mPresenter = new BindDevicePresenter(this,this);
    }

    @OnClick({
            R.id.img_back,
            R.id.tv_bind_devive,
            R.id.tv_rebind_device,
            R.id.tv_now_see
    })
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
            // Going back and choosing to bind again both just close this screen.
            case R.id.tv_rebind_device:
                finish();
                break;
            case R.id.tv_bind_devive:
               // userInfo comes from BaseActivity. Without it, a tap on bind does nothing and no
               // panel changes.
               if(null!=userInfo){
                   mPresenter.getAddDevice(userInfo.getUser_id(),deviceName,deviceCode);
               }
                break;
            case R.id.tv_now_see:
                Goto.goMain(mActivity);
                finish();
                break;
        }
    }

    @Override
    public void getAddDevice(int result) {
        llAddDevice.setVisibility(View.GONE);
        if(result==1){
            addResultYes.setVisibility(View.VISIBLE);
            addResultNo.setVisibility(View.GONE);
            // 通知设备添加成功
            EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_DEVICE_DATA));
        }
        else{
            addResultYes.setVisibility(View.GONE);
            addResultNo.setVisibility(View.VISIBLE);
        }
    }


}
