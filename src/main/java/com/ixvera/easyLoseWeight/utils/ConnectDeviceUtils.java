/*
 * Connects to one known body-fat scale over Bluetooth through the PPScale SDK and turns its
 * readings into EventBus events. The constructor loads the saved unit type and builds a user
 * profile from sex, age and height. When a MAC is given, it then starts a search limited to that
 * address. State callbacks log and toast progress, posting REFRESH_NO_DATA on timeout or error.
 * The lock-data callback posts the final body-fat model and drops the connection, and onDestroy
 * stops any search or connection still running.
 */
package com.ixvera.easyLoseWeight.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.model.MessageEvent;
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

public class ConnectDeviceUtils {
    public static final String SEARCH_TYPE = "SearchType";
    /**
     * Unit picked by the saved "unitType" index and handed to the SDK through BleOptions.
     */
    private PPUnitType unitType;

    private Activity mActivity;

    /**
     * Package-private; created by bindingDevice and stopped both by the lock-data callback and by
     * onDestroy.
     */
    PPScale ppScale;

    /**
     * Last reading whose heart-rate stage has finished, assigned in monitorLockData.
     */
    private PPBodyFatModel mbodyDataModel;

    /**
     * Built in the constructor from sex, age and height and given to PPScale.Builder.
     */
    private PPUserModel ppUserModel;

    private String deviceMac;

    public ConnectDeviceUtils(Activity activity, String mac, String sex, int age, int height) {
        mActivity = activity;
        deviceMac = mac;

        // The stored value is used as an index into PPUnitType.values(), with a default of 0. An
        // index outside the enum's range throws ArrayIndexOutOfBoundsException.
        int unitIndex = (int) SPUtils.getInstance().get(activity, "unitType", 0);
        unitType = PPUnitType.values()[unitIndex];
        initUserModel(sex, age, height);
        if (ppUserModel == null) {
            return;
        }

        // mac must be non-null. An empty string skips the scan and leaves ppScale null.
        if (!mac.isEmpty()) {
            bindingDevice();
        }
    }

    private void initUserModel(String sex, int age, int height) {

        // Only "1" selects male; any other value, null included, builds a female profile, and the
        // group number is always 0.
        if ("1".equals(sex)) {
            ppUserModel = new PPUserModel.Builder()
                    .setAge(age)
                    .setHeight(height)
                    .setGroupNum(0)
                    .setSex(PPUserSex.PPUserSexMale).build();
        } else {
            ppUserModel = new PPUserModel.Builder()
                    .setAge(age)
                    .setHeight(height)
                    .setGroupNum(0)
                    .setSex(PPUserSex.PPUserSexFemal).build();

        }
    }

    /**
     * Scans only for the stored MAC, wiring the filter callbacks, options, user model and state
     * listener into a new PPScale.
     */
    private void bindingDevice() {
        Log.e("ywh", "绑定已有设备---" + deviceMac);
        List<String> array = new ArrayList<>();
        array.add(deviceMac);

        // bleStateInterface is a field initializer, so it is already assigned when the constructor
        // calls this method.
        ppScale = new PPScale.Builder(mActivity)
                .setProtocalFilterImpl(getProtocalFilter())
                .setBleOptions(getBleOptions())
                .setDeviceList(array)
                .setUserModel(ppUserModel)
                .setBleStateInterface(bleStateInterface)
                .build();
        // The search limit is 30 * 1000, which is 30 seconds counted in milliseconds.
        ppScale.startSearchBluetoothScaleWithMacAddressList(30 * 1000);
    }

    /**
     * Maps scan and connection states to logs and toasts. Only the search timeout and the fallback
     * branch post REFRESH_NO_DATA.
     */
    PPBleStateInterface bleStateInterface = new PPBleStateInterface() {
        @Override
        public void monitorBluetoothWorkState(PPBleWorkState bleWorkState, PPDeviceModel deviceModel) {

            // Only the connecting state shows a toast; a disconnect lands in an empty branch and
            // produces no log, toast or event.
            if (bleWorkState == PPBleWorkState.PPBleWorkStateConnected) {
                Logger.d(mActivity.getResources().getString(R.string.device_connected));
            } else if (bleWorkState == PPBleWorkState.PPBleWorkStateConnecting) {
                Logger.d(mActivity.getResources().getString(R.string.device_connecting));
                ToastUtil.show(mActivity, mActivity.getResources().getString(R.string.device_connecting));
            } else if (bleWorkState == PPBleWorkState.PPBleWorkStateDisconnected) {
            } else if (bleWorkState == PPBleWorkState.PPBleStateSearchCanceled) {
                Logger.d(mActivity.getResources().getString(R.string.stop_scanning));
            } else if (bleWorkState == PPBleWorkState.PPBleWorkSearchTimeOut) {
                Logger.d(mActivity.getResources().getString(R.string.scan_time_out));
                EventBusUtils.post(new MessageEvent<String>(Constant.REFRESH_NO_DATA));
            } else if (bleWorkState == PPBleWorkState.PPBleWorkStateSearching) {
                Logger.d(mActivity.getResources().getString(R.string.scanning));
            } else {
                // Any work state not matched above counts as abnormal: it shows an error toast and
                // posts REFRESH_NO_DATA.
                Logger.e(mActivity.getResources().getString(R.string.bluetooth_status_is_abnormal));
                ToastUtil.show(mActivity, mActivity.getResources().getString(R.string.bluetooth_status_is_abnormal));
                EventBusUtils.post(new MessageEvent<String>(Constant.REFRESH_NO_DATA));
            }
        }

        @Override
        public void monitorBluetoothSwitchState(PPBleSwitchState bleSwitchState) {
            // Switch off and switch on each show a toast. Any other switch state counts as
            // abnormal and posts REFRESH_NO_DATA.
            if (bleSwitchState == PPBleSwitchState.PPBleSwitchStateOff) {
                Logger.e(mActivity.getResources().getString(R.string.system_bluetooth_disconnect));
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.system_bluetooth_disconnect), Toast.LENGTH_SHORT).show();
            } else if (bleSwitchState == PPBleSwitchState.PPBleSwitchStateOn) {
                Logger.d(mActivity.getResources().getString(R.string.system_blutooth_on));
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.system_blutooth_on), Toast.LENGTH_SHORT).show();
            } else {
                Logger.e(mActivity.getResources().getString(R.string.system_bluetooth_abnormal));
                ToastUtil.show(mActivity, mActivity.getResources().getString(R.string.bluetooth_status_is_abnormal));
                EventBusUtils.post(new MessageEvent<String>(Constant.REFRESH_NO_DATA));
            }
        }
    };

    /**
     * Relies on unitType, which the constructor sets before bindingDevice calls this method;
     * FEATURES_NORMAL and search tag 0 are fixed.
     */
    private BleOptions getBleOptions() {
        BleOptions bleOptions = new BleOptions.Builder()
                .setFeaturesFlag(BleOptions.ScaleFeatures.FEATURES_NORMAL)
                .setUnitType(unitType)
                .setSearchTag(0)
                .build();
        return bleOptions;
    }

    /**
     * Builds the filter that receives decoded scale data: in-progress weight, the locked reading,
     * device info and history records.
     */
    private ProtocalFilterImpl getProtocalFilter() {
        ProtocalFilterImpl filterImpl = new ProtocalFilterImpl();
        filterImpl.setPPProcessDateInterface(new PPProcessDateInterface() {
            @Override
            public void monitorProcessData(PPBodyBaseModel bodyBaseModel, PPDeviceModel deviceModel) {
                // Each in-progress reading is converted by PPUtil.getWeight using the reading's
                // own unit, then shown only as a toast.
                String bodyWeightStr = PPUtil.getWeight(bodyBaseModel.getUnit(), bodyBaseModel.getPpWeightKg());
                ToastUtil.show(mActivity, "体重为--" + bodyWeightStr);
            }
        });


        filterImpl.setPPLockDataInterface(new PPLockDataInterface() {


            @Override
            public void monitorLockData(PPBodyFatModel bodyFatModel, PPDeviceModel deviceModel) {

                // A locked reading counts as final only once its heart-rate stage has ended; until
                // then this callback only logs.
                if (bodyFatModel != null && bodyFatModel.isHeartRateEnd()) {
                    mbodyDataModel = bodyFatModel;
                    String weight = PPUtil.getWeight(bodyFatModel.getUnit(), bodyFatModel.getPpWeightKg());
                    ToastUtil.show(mActivity, weight);
                    // When the device name marks a Wi-Fi-configured scale, the reading is not
                    // forwarded, and REFRESH_NO_DATA is posted instead.
                    boolean isWifi = PPDeviceType.Scale.isConfigWifiScale(deviceModel.getDeviceName());
                    if (isWifi) {
                        //用户设置的为WIFI秤，则不传蓝牙秤的数据给APP
                        ToastUtil.show(mActivity, "是WIFI蓝牙，不做处理");
                        EventBusUtils.post(new MessageEvent<String>(Constant.REFRESH_NO_DATA));
                    } else {
                        Log.e("ywh", "Constant.REFRESH_BODY_FAT_SCALE");
                        // Subscribers to REFRESH_BODY_FAT_SCALE receive the whole PPBodyFatModel.
                        // The search and connection end right after, and no code in this class
                        // restarts them.
                        EventBusUtils.post(new MessageEvent<PPBodyFatModel>(Constant.REFRESH_BODY_FAT_SCALE, bodyFatModel));
                        // 关闭当前蓝牙
                        ppScale.stopSearch();
                        ppScale.disConnect();
                    }
                } else {
                    Logger.d("Heart rate is being measured");
                }
            }
        });

        filterImpl.setDeviceInfoInterface(new PPDeviceInfoInterface() {
            @Override
            public void softwareRevision(PPDeviceModel deviceModel) {
                // Device info is only logged: the firmware version here and the battery level
                // below.
                Logger.d("Scale Ver：" + deviceModel.getFirmwareVersion());
            }

            @Override
            public void batteryPower(PPDeviceModel deviceModel) {
                Logger.d("Scale Electricity：" + deviceModel.getBatteryPower());
            }
        });


        filterImpl.setPPHistoryDataInterface(new PPHistoryDataInterface() {
            @Override
            public void monitorHistoryData(PPBodyFatModel bodyFatModel, boolean isEnd, String date) {
                // History records are only logged, never posted; a null model is logged with just
                // its isEnd flag.
                if (bodyFatModel != null) {
                    Log.e("ywh", "ppScale_ isEnd = " + isEnd + " dateTime = " + date + " bodyBaseModel weight kg = " + bodyFatModel.getPpWeightKg());
                } else {
                    Log.e("ywh", "ppScale_ isEnd = " + isEnd);
                }

            }
        });
        return filterImpl;
    }

    /**
     * Ends any scan and connection still running. After a final reading, the lock-data callback
     * has already made these same two calls.
     */
    public void onDestroy() {
        // 未绑定设备时 ppScale 为空
        if (ppScale != null) {
            ppScale.stopSearch();
            ppScale.disConnect();
        }

    }
}
