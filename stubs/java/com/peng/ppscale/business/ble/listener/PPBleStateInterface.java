/* Stand-in for the LeFu scale SDK's PPBleStateInterface (not served): the states of a PPScale
   session and of the phone's Bluetooth switch. */
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.business.state.PPBleSwitchState;
import com.peng.ppscale.business.state.PPBleWorkState;
import com.peng.ppscale.vo.PPDeviceModel;

public interface PPBleStateInterface {
    /** deviceModel is the scale concerned, or null before one is found. */
    void monitorBluetoothWorkState(PPBleWorkState state, PPDeviceModel deviceModel);

    void monitorBluetoothSwitchState(PPBleSwitchState state);
}
