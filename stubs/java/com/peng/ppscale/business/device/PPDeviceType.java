/* Stand-in for the LeFu scale SDK's PPDeviceType (not served): the kind of scale. */
package com.peng.ppscale.business.device;

public enum PPDeviceType {
    /** Four-electrode scale: weight and body composition. */
    PPDeviceTypeBodyFat,
    /** Weight only. */
    PPDeviceTypeWeight;

    public static final class Scale {
        private Scale() {
        }

        /** True for a scale that sends its data over Wi-Fi: its name says "WIFI". */
        public static boolean isConfigWifiScale(String deviceName) {
            return deviceName != null && deviceName.toUpperCase().contains("WIFI");
        }
    }
}
