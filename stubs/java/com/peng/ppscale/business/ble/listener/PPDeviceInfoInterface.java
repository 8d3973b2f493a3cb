/* Stand-in for the LeFu scale SDK's PPDeviceInfoInterface (not served): the connected scale's
   firmware version and battery level. */
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.vo.PPDeviceModel;

public interface PPDeviceInfoInterface {
    void softwareRevision(PPDeviceModel deviceModel);

    void batteryPower(PPDeviceModel deviceModel);
}
