/* Stand-in for the LeFu scale SDK's PPBleSwitchState (not served): the phone's Bluetooth switch. */
package com.peng.ppscale.business.state;

public enum PPBleSwitchState {
    PPBleSwitchStateOff,
    PPBleSwitchStateOn
}
