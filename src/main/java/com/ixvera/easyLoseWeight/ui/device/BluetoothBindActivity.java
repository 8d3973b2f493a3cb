/*
 * Scans over Bluetooth for scales and lists each one found, so the user can pick one to bind.
 * Below Android M the search starts at once. From M on it starts only after both location
 * permissions are granted, with a detour through system location settings when GPS is off.
 * bindingDevice builds a PPScale whose process-data callback turns each reported scale into a
 * DeviceModel, adds it to deviceList if its MAC is new, refreshes the adapter and stops the
 * search. Pull-to-refresh restarts the search. Tapping a row asks for confirmation in a popup,
 * then hands that device's name and MAC to Goto.goDeviceEditActivity and finishes.
 */
package com.ixvera.easyLoseWeight.ui.device;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.pop.TipsPopu;
import com.ixvera.easyLoseWeight.ui.device.adapter.BluetoothDeviceAdapter;
import com.ixvera.easyLoseWeight.ui.device.bean.DeviceModel;
import com.ixvera.easyLoseWeight.utils.DataUtil;
import com.ixvera.easyLoseWeight.utils.PPUtil;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.peng.ppscale.business.ble.BleOptions;
import com.peng.ppscale.business.ble.PPScale;
import com.peng.ppscale.business.ble.listener.PPBleStateInterface;
import com.peng.ppscale.business.ble.listener.PPDeviceInfoInterface;
import com.peng.ppscale.business.ble.listener.PPHistoryDataInterface;
import com.peng.ppscale.business.ble.listener.PPLockDataInterface;
import com.peng.ppscale.business.ble.listener.PPProcessDateInterface;
import com.peng.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.peng.ppscale.business.device.PPDeviceType;
import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.business.state.PPBleSwitchState;
import com.peng.ppscale.business.state.PPBleWorkState;
import com.peng.ppscale.util.Logger;
import com.peng.ppscale.vo.PPBodyBaseModel;
import com.peng.ppscale.vo.PPBodyFatModel;
import com.peng.ppscale.vo.PPDeviceModel;
import com.peng.ppscale.vo.PPUserModel;
import com.peng.ppscale.vo.PPUserSex;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:搜索绑定蓝牙设备
 */
public class BluetoothBindActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Intent extra key for the ordinal of the PPUnitType passed to the scan options as the scale
     * unit.
     */
    public static final String UNIT_TYPE="unitType";
    /**
     * Intent extra key for the search mode. bindingDevice searches only when it is 0, which is
     * also the value used when the extra is missing.
     */
    public static final String SEARCH_TYPE="SearchType";

    @BindView(R.id.classics_header)
    ClassicsHeader classicsHeader;
    @BindView(R.id.center_title)
    TextView centerTitle;
    /**
     * List of found scales, filled through mAdapter from deviceList.
     */
    @BindView(R.id.rv_content  )
    RecyclerView rclDevices;

    /**
     * Pull-to-refresh container. bindingDevice starts its indicator, and it is finished when a
     * scale reports or the search times out.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown until the first process-data callback that carries a device model hides it.
     */
    @BindView(R.id.layout_empty)
    View emptyLayout;
    private BluetoothDeviceAdapter mAdapter;
    /**
     * Fixed profile (age 18, height 150, group 0, male) built in getIntentData and given both to
     * DataUtil and to the PPScale builder.
     */
    private PPUserModel userModel;
    /**
     * Last lock-data model received after its heart-rate measurement ended.
     */
    private PPBodyFatModel mbodyDataModel;
    private boolean isStepOne;
    /**
     * Search mode read from the SEARCH_TYPE extra, checked in bindingDevice.
     */
    private  int searchType;
    /**
     * Scale unit from the UNIT_TYPE extra, used by getBleOptions.
     */
    private  PPUnitType unitType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bluetooth_bind;
    }


    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra gives 0, the first PPUnitType constant. The value must be a valid
        // ordinal, or values()[type] throws ArrayIndexOutOfBoundsException.
        int type=getIntent().getIntExtra(BluetoothBindActivity.UNIT_TYPE,0);
        unitType =  PPUnitType.values()[type];
        searchType = getIntent().getIntExtra(BluetoothBindActivity.SEARCH_TYPE, 0);
        Log.e("BleBind","searchType---"+searchType);
        // The same profile is built on every launch, whatever the intent holds.
        userModel = new PPUserModel.Builder()
                .setAge(18)
                .setHeight(150)
                .setGroupNum(0)
                .setSex(PPUserSex.PPUserSexMale)
                .build();
        DataUtil.util().setUserModel(userModel);
        Log.e("BleBind","userModel---"+userModel.age);
    }
    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("绑定新设备");
        initAdapter();
        // Runtime permissions exist only from Android M, so older versions go straight to the
        // search.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkGPSIsOpen()){
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The search starts only when every requested permission was
                                // granted. A partial grant leaves the screen idle.
                                if (all) {
                                    bindingDevice();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user denied for good. Then a toast asks
                                // for the permission in settings, and other denials stay silent.
                                if (never) {
                                    ToastUtil.show(mActivity, "搜索蓝设备需要您打开位置信息权限，请在设置中打开位置信息权限");
                                }
                            }
                        });
            }else{
                // With GPS off no permission is requested here. The search can only start after
                // returning from location settings.
                openGPSSettings();
            }
        } else {
            bindingDevice();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Its "设置" button opens system location
     * settings under GPS_REQUEST_CODE, and onActivityResult answers that code.
     */
    private void openGPSSettings() {
        // GPS is checked again so that the dialog is skipped if it is already on.
        if (!checkGPSIsOpen()) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("搜索蓝牙设备需要您同意示例健康获取位置信息权限。")
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Cancelling only shows a toast. No search is started and the
                                    // dialog is not offered again.
                                    ToastUtil.show(mActivity, "搜索蓝牙设备需要您打开位置信息权限，请 在设置中打开位置信息权限");
                                }
                            })

                    .setPositiveButton("设置",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, Constant.GPS_REQUEST_CODE);
                                }
                            })
                    .setCancelable(false)
                    .show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("BleBind","onActivityResult---");
        // On return from location settings the location permissions are requested before the scan
        // starts. GPS is not checked again.
        if(requestCode==Constant.GPS_REQUEST_CODE){
            // Both permissions are requested whatever resultCode the settings screen returned.
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                bindingDevice();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtil.show(mActivity, "搜索蓝设备需要您打开位置信息权限，请在设置中打开位置信息权限");
                            }
                        }
                    });
        }
    }

    /**
     * Only the GPS provider counts. A device with just network location on is treated as having
     * location off.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen = false;
        LocationManager locationManager= (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    private void initAdapter(){
        rclDevices.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BluetoothDeviceAdapter();
        rclDevices.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads the tapped row from the adapter's current data. i is the clicked position
                // in that list.
                ArrayList<DeviceModel> data = (ArrayList<DeviceModel>) baseQuickAdapter.getData();
                if(null!=data){
                    DeviceModel model = data.get(i);
                    showTips(model);
                }
            }
        });
        // The refresh listener is this activity, so a pull runs onRefresh and restarts the search.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(classicsHeader);

    }



    @OnClick({
            R.id.img_back
    })
    public void onClickView(View view){
        // Only the back button is bound here, and it closes the screen.
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * All four popup texts come from string resources. Confirming opens the next step with the
     * row's name and MAC, then finishes this screen, and onDestroy stops the scale.
     */
    public void showTips(DeviceModel deviceModel){
        String content = getResources().getString(R.string.text_go_pair);
        String title = getResources().getString(R.string.text_bind_device);
        String cancel = getResources().getString(R.string.text_cancel);
        String confirm = getResources().getString(R.string.text_confirm);

        new TipsPopu(mActivity)
                .setContent(content)
                .setNagtive(cancel)
                .setPositive(confirm)
                .setTitle(title)
                .setOnConfirmListener(new TipsPopu.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Goto.goDeviceEditActivity(mActivity,deviceModel.getDeviceName(),deviceModel.getDeviceMac());
                        finish();
                    }
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * 绑定新设备
     */
 PPScale ppScale;
    /**
     * deviceList is never cleared in this class. A device found on a refresh is appended only
     * when its MAC is not already listed.
     */
    ArrayList<DeviceModel> deviceList =new ArrayList<>();
    /**
     * Each call builds a new PPScale with a fresh filter and options and replaces ppScale.
     * onRefresh stops the old one before calling this. When searchType is not 0 nothing happens,
     * not even the refresh animation.
     */
    private void bindingDevice(){
        if(this.searchType==0){
            // Starts the refresh header. finishRefresh in the process-data and timeout callbacks
            // ends it.
            refreshLayout.autoRefresh();
            Log.e("BleBind","绑定新设备---");
            ppScale =  new PPScale.Builder(this)
                    /**
                     * 协议处理接口
                     */
                    .setProtocalFilterImpl(
                            getProtocalFilter()
                    )
                    .setBleOptions(getBleOptions())
                    .setUserModel(userModel)
                    .setBleStateInterface(bleStateInterface)
                    .build();
            // 30*1000 = 30 000 ms search timeout. bleStateInterface finishes the refresh when it
            // gets PPBleWorkSearchTimeOut.
            ppScale.startSearchBluetoothScaleWithMacAddressList(30*1000);
        }

    }
    /**
     * Builds the filter that routes scale data. Process data fills the device list, finished lock
     * data is kept in mbodyDataModel, and device info is only logged.
     */
    private ProtocalFilterImpl getProtocalFilter(){
        ProtocalFilterImpl protocalFilterImpl = new ProtocalFilterImpl();
        /**
         * 秤的数据回调
         */
        protocalFilterImpl.setPPProcessDateInterface(new PPProcessDateInterface() {
            /**
             * @param bodyBaseModel 称重后回调数据模型
             * @param deviceModel 蓝牙回传秤模型
             */
            @Override
            public void monitorProcessData(PPBodyBaseModel bodyBaseModel, PPDeviceModel deviceModel) {
                //体重返回单位为千克，需要自行转换
                Log.e("BleBind","bodyBaseModel scaleName "+bodyBaseModel.getScaleName());
                // The weight is only logged here and is not shown on this screen.
                Log.e("BleBind","weightStr "+PPUtil.getWeight(bodyBaseModel.getUnit(), bodyBaseModel.getPpWeightKg()));
                // Only a callback that carries a device model adds a row. Without one, the data is
                // just logged.
                if (deviceModel != null) {
                    Log.e("BleBind","deviceModel "+deviceModel.getDeviceMac()+"    "+deviceModel.getDeviceName()+"  getScaleType   "+ deviceModel.getScaleType()+" getDeviceType--  "+deviceModel.getDeviceType());
                    refreshLayout.finishRefresh(true);
                    DeviceModel model = new DeviceModel(deviceModel.getDeviceMac(), deviceModel.getDeviceName(), deviceModel.getDeviceType());
                    emptyLayout.setVisibility(View.GONE);
        // The last scale that reported is also stored on the application object, whether or not it
        // was already listed.
        mApplication.setDeviceModel(deviceModel);
                    // Deduplicates by MAC, for example two reports from the same MAC leave one
                    // row. TextUtils.equals also treats two null MACs as equal.
                    boolean listed = false;
                    for (DeviceModel item : deviceList) {
                        if (TextUtils.equals(item.getDeviceMac(), model.getDeviceMac())) {
                            listed = true;
                        }
                    }
                    if (!listed) {
                        deviceList.add(model);
                    }
                    // The whole list is handed to the adapter again after each report.
                    mAdapter.setList(deviceList);
                    // After the first report the search is stopped and the connection dropped. A
                    // new pull-to-refresh starts another search, and the earlier rows stay in
                    // deviceList.
                    ppScale.stopSearch();
                    ppScale.disConnect();
                }
            }
        });

        //锁定测量数据回调，通过isHeartRateEnd判断心率是否测量完成
        protocalFilterImpl.setPPLockDataInterface(new PPLockDataInterface() {
            @Override
            public void monitorLockData(PPBodyFatModel bodyFatModel, PPDeviceModel ppDeviceModel) {

                // A lock-data model is kept only once isHeartRateEnd is true. Earlier callbacks
                // just log that heart rate is still being measured.
                if(bodyFatModel.isHeartRateEnd()){
                    Log.e("BleBind","deviceModel---"+ppDeviceModel.getDeviceMac());

                    if(bodyFatModel !=null){
                        Logger.d("monitorLockData  bodyFatModel weightKg = "+bodyFatModel.getPpWeightKg());
                    }else{
                        Logger.d("monitorLockData  bodyFatModel heartRate = "+bodyFatModel.getPpHeartRate());
                    }
                    mbodyDataModel =  bodyFatModel;
                    Log.e("BleBind","获取各项值----"+bodyFatModel.getPpBodyAge() );
                    Log.e("BleBind","获取各项值----"+bodyFatModel.toString() );
                    PPDeviceType.Scale.isConfigWifiScale(ppDeviceModel.getDeviceName());
                }else{
                    Logger.d("Heart rate is being measured");
                    Log.e("BleBind","正在获取中------");

                }
            }
        });

        // Firmware version and battery level are only logged.
        protocalFilterImpl.setDeviceInfoInterface(new PPDeviceInfoInterface() {
            @Override
            public void softwareRevision(PPDeviceModel deviceModel) {
                Log.e("BleBind","Scale Ver："+deviceModel.getFirmwareVersion());
            }

            @Override
            public void batteryPower(PPDeviceModel deviceModel) {
                Log.e("BleBind","Scale Electricity："+deviceModel.getBatteryPower());
            }
        });

        if(this.searchType!=0){
            protocalFilterImpl.setPPHistoryDataInterface(new PPHistoryDataInterface(){
                @Override
                public void monitorHistoryData(PPBodyFatModel bodyFatModel, boolean isEnd, String dateTime) {
                    if(bodyFatModel != null){
                        Logger.d("ppScale_ isEnd = "+ isEnd   +" dateTime = "+dateTime+" bodyBaseModel weight kg = "+bodyFatModel.getPpWeightKg());
                    }else{
                        Logger.d("ppScale_ isEnd = "+ isEnd);
                    }
                }
            });
        }
        return protocalFilterImpl;
    }

    /**
     * 获取扫描配置
     * @return 获取扫描配置
     */
    private BleOptions getBleOptions(){
        BleOptions.Builder  builder  =  new BleOptions.Builder();

        // Normal scale features, the unit from the intent, and search tag 0.
        builder.setFeaturesFlag(
                BleOptions.ScaleFeatures.FEATURES_NORMAL
        )
                /**
                 * 设置蓝牙秤单位
                 */
                .setUnitType(unitType)
                .setSearchTag(0);

        return builder.build();
    }

    /**
     * Mostly logs each state. Only the timeout state changes the UI, by finishing the refresh so
     * the indicator stops after a search that found nothing.
     */
    PPBleStateInterface bleStateInterface = new PPBleStateInterface() {
        @Override
        public void monitorBluetoothWorkState(PPBleWorkState state, PPDeviceModel ppDeviceModel) {
            if(state == PPBleWorkState.PPBleWorkStateConnected){
                Log.e("BleBind", getString(R.string.device_connected));
                Log.e("BleBind","ppDeviceModel---"+ppDeviceModel.toString());
                Log.e("BleBind","deviceMac---"+ppDeviceModel.getDeviceMac());
            }else if(state == PPBleWorkState.PPBleWorkStateConnecting){
                Log.e("BleBind", getString(R.string.device_connecting));
            }else if(state == PPBleWorkState.PPBleWorkStateDisconnected){
                Log.e("BleBind", getString(R.string.device_disconnected));
            }else if(state == PPBleWorkState.PPBleStateSearchCanceled){
                Log.e("BleBind", getString(R.string.stop_scanning));
            }else if(state == PPBleWorkState.PPBleWorkSearchTimeOut){
                Log.e("BleBind", getString(R.string.scan_time_out));
                refreshLayout.finishRefresh(true);
            }else if(state == PPBleWorkState.PPBleWorkStateSearching){
                Log.e("BleBind", getString(R.string.scanning));
                // In the searching state the device model is checked for null before it is logged.
                if(ppDeviceModel!=null){
                    Log.e("BleBind","ppDeviceModel---"+ppDeviceModel.toString());
                    Log.e("BleBind","deviceMac---"+ppDeviceModel.getDeviceMac());
                }
            }else {
                // Any state not listed above is logged as abnormal.
                Log.e("BleBind", getString(R.string.bluetooth_status_is_abnormal));
            }

        }

        /**
         * 蓝牙开关状态回调
         */
        @Override
        public void monitorBluetoothSwitchState(PPBleSwitchState state) {

        }
    };



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // ppScale is null before the first search. Otherwise the old search is stopped and its
        // connection dropped before bindingDevice replaces it.
        if (ppScale != null) {
            ppScale.stopSearch();
            ppScale.disConnect();
        }
        bindingDevice();
    }

    @Override
    protected void onDestroy() {
        // Stops the search and drops any connection before the activity is destroyed. ppScale is
        // null if no search ever started.
        if (ppScale != null) {
            ppScale.stopSearch();
            ppScale.disConnect();
        }
        super.onDestroy();
    }


}
