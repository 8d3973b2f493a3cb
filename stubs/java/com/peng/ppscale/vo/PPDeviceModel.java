/* Stand-in for the LeFu scale SDK's PPDeviceModel (not served): a scale found by a search. */
package com.peng.ppscale.vo;

import com.peng.ppscale.business.device.PPDeviceType;

public class PPDeviceModel {
    private final String deviceMac;
    private final String deviceName;
    private final PPDeviceType deviceType;
    private final String firmwareVersion;
    private final int batteryPower;

    public PPDeviceModel(String deviceMac, String deviceName, PPDeviceType deviceType,
                         String firmwareVersion, int batteryPower) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.firmwareVersion = firmwareVersion;
        this.batteryPower = batteryPower;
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

    /** How the scale sends its data: "wifi" or "ble". */
    public String getScaleType() {
        return PPDeviceType.Scale.isConfigWifiScale(deviceName) ? "wifi" : "ble";
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /** percent */
    public int getBatteryPower() {
        return batteryPower;
    }

    @Override
    public String toString() {
        return "PPDeviceModel{deviceMac='" + deviceMac + "', deviceName='" + deviceName + "', deviceType="
                + deviceType + ", firmwareVersion='" + firmwareVersion + "', batteryPower=" + batteryPower + "}";
    }
}
