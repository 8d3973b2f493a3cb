/* Stand-in for the LeFu scale SDK's ProtocalFilterImpl (not served): holds the data listeners a
   PPScale reports to. */
package com.peng.ppscale.business.ble.listener;

public class ProtocalFilterImpl {
    private PPProcessDateInterface processDateInterface;
    private PPLockDataInterface lockDataInterface;
    private PPDeviceInfoInterface deviceInfoInterface;
    private PPHistoryDataInterface historyDataInterface;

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
        this.historyDataInterface = historyDataInterface;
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

    public PPHistoryDataInterface getPPHistoryDataInterface() {
        return historyDataInterface;
    }
}
