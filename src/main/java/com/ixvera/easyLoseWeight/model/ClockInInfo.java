/*
 * Serializable holder of three strings: a user name, a clock time and a QR code name.
 */
package com.ixvera.easyLoseWeight.model;

import java.io.Serializable;

public class ClockInInfo implements Serializable {
    public String userName;
    public String clockTime;
    public String qrCodeName;
}
