/* Stand-in for the LeFu scale SDK's PPLockDataInterface (not served): the locked reading with the
   body values. */
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.vo.PPBodyFatModel;
import com.peng.ppscale.vo.PPDeviceModel;

public interface PPLockDataInterface {
    void monitorLockData(PPBodyFatModel bodyFatModel, PPDeviceModel deviceModel);
}
