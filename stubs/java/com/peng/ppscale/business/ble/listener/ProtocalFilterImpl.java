/* Stand-in for the LeFu scale SDK's ProtocalFilterImpl (not served): holds the data listeners a
   PPScale reports to. The stand-in scale keeps no history, so a history listener is accepted and
   never called. */
package com.peng.ppscale.business.ble.listener;

public class ProtocalFilterImpl {
    private PPProcessDateInterface processDateInterface;
    private PPLockDataInterface lockDataInterface;
    private PPDeviceInfoInterface deviceInfoInterface;

    public void setPPProcessDateInterface(PPProcessDateInterface processDateInterface) {
        this.processDateInterface = processDateInterface;
    }

    public void setPPLockDataInterface(PPLockDataInterface lockDataInterface) {
        this.lockDataInterface = lockDataInterface;
    }

    public void setDeviceInfoInterface(PPDeviceInfoInterface deviceInfoInterface) {
        this.deviceInfoInterface = deviceInfoInterface;
    }

    public void setPPHistoryDataInterface(PPHistoryDataInterface historyDataInterface) {
    }

    public PPProcessDateInterface getPPProcessDateInterface() {
        return processDateInterface;
    }

    public PPLockDataInterface getPPLockDataInterface() {
        return lockDataInterface;
    }

    public PPDeviceInfoInterface getDeviceInfoInterface() {
        return deviceInfoInterface;
    }
}
