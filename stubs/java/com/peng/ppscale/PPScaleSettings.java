/* Settings of the LeFu scale SDK stand-in (not part of the SDK): the one stand-in scale that
   PPScale finds, and what it measures. Tests pick the scale and the measurement here. */
package com.peng.ppscale;

public final class PPScaleSettings {
    /** The weight the scale measures, in kg. */
    public static double weightKg = 70.0;
    /** The impedance the scale measures through bare feet, in ohm; 0 gives a weight-only reading. */
    public static int impedance = 500;
    /** The scale's Bluetooth address. */
    public static String mac = "CF:E6:10:17:00:01";
    /** The scale's advertised name. */
    public static String name = "Body Fat Scale";
    /** False: the scale is out of reach and every search times out. */
    public static boolean searchable = true;
    public static String firmwareVersion = "1.0.0";
    /** Battery level, percent. */
    public static int batteryPower = 100;
    /** Time between two steps of a session (found, connected, each reading, locked), in ms. */
    public static long stepDelayMs = 300;

    private PPScaleSettings() {
    }
}
