/* Stand-in for the LeFu scale SDK's PPBleWorkState (not served): what a PPScale session is doing. */
package com.peng.ppscale.business.state;

public enum PPBleWorkState {
    PPBleWorkStateSearching,
    PPBleWorkSearchTimeOut,
    PPBleStateSearchCanceled,
    PPBleWorkStateConnecting,
    PPBleWorkStateConnected,
    PPBleWorkStateDisconnected
}
