/*
 * Runs as a started service that connects to one Bluetooth body-fat scale by MAC address and
 * relays its readings through EventBus. onStartCommand reads the saved unit type, and the user's
 * sex, age and height from the intent, to build a PPUserModel. bindingDevice then builds a PPScale
 * wired to bleStateInterface and to the listeners from getProtocalFilter, and it searches for that
 * MAC. Live weights are posted as they arrive. A finished lock reading is posted with
 * REFRESH_BODY_FAT_SCALE, and the scale is then disconnected. Search timeouts and Bluetooth faults
 * post REFRESH_NO_DATA, while a disconnection or a canceled scan stops the service.
 */
package com.ixvera.easyLoseWeight.ui.device.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.MessageEvent;
import com.ixvera.easyLoseWeight.utils.EventBusUtils;
import com.ixvera.easyLoseWeight.utils.PPUtil;
import com.ixvera.easyLoseWeight.utils.Constant;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ToastUtil;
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

import java.util.ArrayList;
import java.util.List;

public class ConnectDeviceService extends Service {
    public static final String SEARCH_TYPE = "SearchType";
    /**
     * Replaced on each bind; bindingDevice and onDestroy stop and disconnect it first when it is
     * non-null.
     */
    PPScale ppScale;
    private String deviceMac;
    private PPUnitType unitType;
    /**
     * Holds the latest lock reading whose heart-rate measurement has finished.
     */
    private PPBodyFatModel mbodyDataModel;
    private PPUserModel ppUserModel;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so clients must start this service rather than bind to it.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no MAC or user data, so this start is stopped and asks not to be
        // restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // The stored int is used as an index into PPUnitType.values(), so it must be a valid
        // ordinal; a missing key gives 0, the first unit type.
        int unitTypeOrdinal = (int) SPUtils.getInstance().get(this, "unitType", 0);
        unitType = PPUnitType.values()[unitTypeOrdinal];

        deviceMac = intent.getStringExtra("deviceMac");

        String sex = intent.getStringExtra("sex");
        // Missing extras give -1 for age and height, and these values go into the user model
        // unchanged.
        int age = intent.getIntExtra("age", -1);
        int height = intent.getIntExtra("height", -1);
        initUserModel(sex, age, height);

        // initUserModel assigns ppUserModel on both branches, so this check in practice depends on
        // deviceMac being present and non-empty; without it no search starts.
        if (ppUserModel != null && deviceMac != null && !deviceMac.isEmpty()) {
            bindingDevice();
        }

        // Returns the base Service's default start mode for a normal start.
        return super.onStartCommand(intent, flags, startId);
    }

    private void initUserModel(String sex, int age, int height) {
        // Only the exact string "1" selects male; null or any other value selects female.
        if ("1".equals(sex)) {
            ppUserModel = new PPUserModel.Builder()
                    .setAge(age)
                    .setHeight(height)
                    .setGroupNum(0)
                    .setSex(PPUserSex.PPUserSexMale)
                    .build();
        } else {
            ppUserModel = new PPUserModel.Builder()
                    .setAge(age)
                    .setHeight(height)
                    .setGroupNum(0)
                    .setSex(PPUserSex.PPUserSexFemal)
                    .build();
        }
    }

    private void bindingDevice() {
        Log.e("ywh", "绑定已有设备---" + deviceMac);
        // The device list holds just the requested MAC, which limits the search to that one scale.
        List<String> scanNameList = new ArrayList<>();
        scanNameList.add(deviceMac);

        // Stops any scale from an earlier start before replacing it, so a second onStartCommand
        // does not leave the old instance searching or connected.
        if (ppScale != null) {
            ppScale.stopSearch();
            ppScale.disConnect();
        }

        // getBleOptions reads unitType, which onStartCommand sets before this method is called.
        ppScale = new PPScale.Builder(this)
                .setProtocalFilterImpl(getProtocalFilter())
                .setBleOptions(getBleOptions())
                .setDeviceList(scanNameList)
                .setUserModel(ppUserModel)
                .setBleStateInterface(bleStateInterface)
                .build();

        // 30 * 1000 evaluates to 30000, which is passed as the search timeout.
        ppScale.startSearchBluetoothScaleWithMacAddressList(30 * 1000);
    }

    /**
     * Built with the service instance, but getString runs only inside the callbacks. A
     * disconnection or canceled scan stops the service. A search timeout or an unrecognized state
     * only posts REFRESH_NO_DATA and leaves the service running, with its scale still held.
     */
    PPBleStateInterface bleStateInterface = new PPBleStateInterface() {
        @Override
        public void monitorBluetoothWorkState(PPBleWorkState ppBlueState, PPDeviceModel ppDeviceModel) {
            if (ppBlueState == PPBleWorkState.PPBleWorkStateConnected) {
                //Connected to the device
                Log.e("ywh", getString(R.string.device_connected));
            } else if (ppBlueState == PPBleWorkState.PPBleWorkStateConnecting) {
                //Is connecting
                Log.e("ywh", getString(R.string.device_connecting));
                ToastUtil.show(ConnectDeviceService.this, getString(R.string.device_connecting));
            } else if (ppBlueState == PPBleWorkState.PPBleWorkStateDisconnected) {
                //Device disconnection
                Log.e("ywh", getString(R.string.device_disconnected));
                ConnectDeviceService.this.stopSelf();
            } else if (ppBlueState == PPBleWorkState.PPBleStateSearchCanceled) {
                //Cancel scanning status
                Log.e("ywh", getString(R.string.stop_scanning));
                ConnectDeviceService.this.stopSelf();
            } else if (ppBlueState == PPBleWorkState.PPBleWorkSearchTimeOut) {
                Log.e("ywh", getString(R.string.scan_time_out));
                ToastUtil.show(ConnectDeviceService.this, getString(R.string.scan_time_out));
                //Search timeout
                EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_NO_DATA));
            } else if (ppBlueState == PPBleWorkState.PPBleWorkStateSearching) {
                //Scanning status
                Log.e("ywh",getString(R.string.scanning));
            } else {
                Log.e("ywh", getString(R.string.bluetooth_status_is_abnormal));
                ToastUtil.show(ConnectDeviceService.this, getString(R.string.bluetooth_status_is_abnormal));
                //Bluetooth error
                EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_NO_DATA));
            }
        }

        @Override
        public void monitorBluetoothSwitchState(PPBleSwitchState ppBleSwitchState) {
            // Switch changes are only shown to the user; only an unrecognized switch state also
            // posts REFRESH_NO_DATA.
            if (ppBleSwitchState == PPBleSwitchState.PPBleSwitchStateOff) {
                //System Bluetooth turned off
                Logger.e(getString(R.string.system_bluetooth_disconnect));
                Toast.makeText(ConnectDeviceService.this, getString(R.string.system_bluetooth_disconnect), Toast.LENGTH_SHORT).show();
            } else if (ppBleSwitchState == PPBleSwitchState.PPBleSwitchStateOn) {
                //System Bluetooth turned on
                Logger.d(getString(R.string.system_blutooth_on));
                Toast.makeText(ConnectDeviceService.this, getString(R.string.system_blutooth_on), Toast.LENGTH_SHORT).show();
            } else {
                Logger.e(getString(R.string.system_bluetooth_abnormal));
                ToastUtil.show(ConnectDeviceService.this, getString(R.string.bluetooth_status_is_abnormal));
                EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_NO_DATA));
            }
        }
    };

    private BleOptions getBleOptions() {
        // Uses the unitType loaded in onStartCommand, so the scale reports in the user's saved
        // unit.
        BleOptions bleOptions = new BleOptions.Builder()
                .setFeaturesFlag(BleOptions.ScaleFeatures.FEATURES_NORMAL)
                //Unit setting
                .setUnitType(unitType)
                .setSearchTag(0)
                .build();
        return bleOptions;
    }

    private ProtocalFilterImpl getProtocalFilter() {
        ProtocalFilterImpl protocalFilter = new ProtocalFilterImpl();
        protocalFilter.setPPProcessDateInterface(new PPProcessDateInterface() {
            @Override
            public void monitorProcessData(PPBodyBaseModel ppBodyBaseModel, PPDeviceModel ppDeviceModel) {
                // Runs for in-progress readings; PPUtil formats the weight in the reading's own
                // unit, and it is posted under event code 281 without stopping the scale.
                String weight = PPUtil.getWeight(ppBodyBaseModel.getUnit(), ppBodyBaseModel.getPpWeightKg());
                EventBusUtils.post(new MessageEvent<>(281, weight));
            }
        });
        protocalFilter.setPPLockDataInterface(new PPLockDataInterface() {
            @Override
            public void monitorLockData(PPBodyFatModel ppBodyFatModel, PPDeviceModel ppDeviceModel) {

                // Readings whose heart-rate measurement has not ended are only logged, so the
                // result is acted on only once heart rate is done.
                if (ppBodyFatModel != null && ppBodyFatModel.isHeartRateEnd()) {
                    mbodyDataModel = ppBodyFatModel;
                    //Stable numerical callback
                    String weight = PPUtil.getWeight(ppBodyFatModel.getUnit(), ppBodyFatModel.getPpWeightKg());
                    ToastUtil.show(ConnectDeviceService.this, weight);
                    // For scales whose device name marks them as Wi-Fi-configurable, only a toast
                    // and REFRESH_NO_DATA are sent, and the connection is left open.
                    if (PPDeviceType.Scale.isConfigWifiScale(ppDeviceModel.getDeviceName())) {
                        ToastUtil.show(ConnectDeviceService.this, "是WIFI蓝牙，不做处理");
                        EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_NO_DATA));
                    } else {
                        EventBusUtils.post(new MessageEvent<>(Constant.REFRESH_BODY_FAT_SCALE, ppBodyFatModel));
                        // After the final model is posted, the scan and connection are closed so
                        // this session receives no further readings.
                        ppScale.stopSearch();
                        ppScale.disConnect();
                    }
                } else {
                    //Heart rate measurement still in progress
                    Logger.d("Heart rate is being measured");
                }
            }
        });
        //PPDeviceInfoInterface
        protocalFilter.setDeviceInfoInterface(new PPDeviceInfoInterface() {
            // Firmware version and battery level are only written to the log.
            @Override
            public void softwareRevision(PPDeviceModel ppDeviceModel) {
                Logger.d("Scale Ver：" + ppDeviceModel.getFirmwareVersion());
            }

            @Override
            public void batteryPower(PPDeviceModel ppDeviceModel) {
                Logger.d("Scale Electricity：" + ppDeviceModel.getBatteryPower());
            }
        });
        //Historical data
        protocalFilter.setPPHistoryDataInterface(new PPHistoryDataInterface() {
            @Override
            public void monitorHistoryData(PPBodyFatModel ppBodyFatModel, boolean isEnd, String timestamp) {
                // History records are only logged; a null model still logs isEnd.
                if (ppBodyFatModel != null) {
                    Log.e("ywh", "ppScale_ isEnd = " + isEnd + " dateTime = " + timestamp + " bodyBaseModel weight kg = " + ppBodyFatModel.getPpWeightKg());
                } else {
                    Log.e("ywh", "ppScale_ isEnd = " + isEnd);
                }
            }
        });
        return protocalFilter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // ppScale is null if no start ever reached bindingDevice, for example when deviceMac was
        // missing.
        if (ppScale != null) {
            ppScale.stopSearch();
            ppScale.disConnect();
        }
    }
}
