/* Stand-in for the LeFu scale SDK's PPUserSex (not served). */
package com.peng.ppscale.vo;

public enum PPUserSex {
    PPUserSexMale,
    PPUserSexFemal
}
