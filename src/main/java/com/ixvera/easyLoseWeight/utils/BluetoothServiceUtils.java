/*
 * Starts the background scale-connection service, passing age, height, sex and scale MAC as intent
 * extras. On Android 12 and above it first requests Bluetooth permission and starts the service
 * only if it is granted. Older versions start it immediately. The single-argument overload
 * supplies fixed values.
 */
package com.ixvera.easyLoseWeight.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ixvera.easyLoseWeight.ui.device.service.ConnectDeviceService;
import com.example.framwork.common.FusionType;
import com.example.framwork.utils.permission.PermissionUtil;

/**
 * @description 后台连接蓝牙帮助类
 */
public class BluetoothServiceUtils {
    public static void bindService(Activity activity, int age, int height, String sex, String deviceMac) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The service is started inside the callback, so on denial nothing is started and the
            // caller receives no signal.
            PermissionUtil.getInstance().requestPermission(activity,
                    isGranted -> {
                        if (isGranted) {
                            Intent intent = new Intent(activity, ConnectDeviceService.class);
                            intent.putExtra("age", age);
                            intent.putExtra("height", height);
                            intent.putExtra("sex", sex);
                            intent.putExtra("deviceMac", deviceMac);
                            Log.e("ywh", "age---" + age + "   height---" + height + "   sex--" + sex + "  deviceMac---" + deviceMac);
                            activity.startService(intent);
                        }
                    }, FusionType.BLUETOOTH);
        } else {
            Intent intent = new Intent(activity, ConnectDeviceService.class);
            intent.putExtra("age", age);
            intent.putExtra("height", height);
            intent.putExtra("sex", sex);
            intent.putExtra("deviceMac", deviceMac);
            Log.e("ywh", "age---" + age + "   height---" + height + "   sex--" + sex + "  deviceMac---" + deviceMac);
            activity.startService(intent);
        }
    }

    public static void bindService(Activity activity) {
        // The empty MAC means no scale address is supplied. ConnectDeviceUtils, for one, skips
        // binding a device when its MAC is empty.
        bindService(activity, 10, 130, "1", "");
    }
}
