/* Stand-in for the LeFu scale SDK's PPProcessDateInterface (not served): the readings while the
   weight settles. */
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.vo.PPBodyBaseModel;
import com.peng.ppscale.vo.PPDeviceModel;

public interface PPProcessDateInterface {
    void monitorProcessData(PPBodyBaseModel bodyBaseModel, PPDeviceModel deviceModel);
}
