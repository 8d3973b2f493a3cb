package com.ixvera.easyLoseWeight.ui.device.bean;

import com.peng.ppscale.business.device.PPDeviceType;

/**
 * A scale found by the bind search: its MAC address, its name and the SDK's device type.
 */
public class DeviceModel {
    private String deviceMac;
    private String deviceName;
    private PPDeviceType deviceType;

    public DeviceModel(String deviceMac, String deviceName, PPDeviceType deviceType) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public PPDeviceType getDeviceType() {
        return deviceType;
    }
}
