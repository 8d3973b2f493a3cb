/* Stand-in for the LeFu scale SDK's PPHistoryDataInterface (not served): readings the scale stored
   while offline. The stand-in scale stores none, so it is never called. */
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.vo.PPBodyFatModel;

public interface PPHistoryDataInterface {
    void monitorHistoryData(PPBodyFatModel bodyFatModel, boolean isEnd, String date);
}
