/* Stand-in for the LeFu scale SDK's PPUnitType (not served): the unit the scale shows. The app keeps
   the ordinal in its preferences, so the order is fixed: kg, lb, st, jin, st:lb. */
package com.peng.ppscale.business.device;

public enum PPUnitType {
    /** kilogram */
    PPUnitKG,
    /** pound */
    PPUnitLB,
    /** stone */
    PPUnitST,
    /** jin (500 g) */
    PPUnitJin,
    /** stone and pounds */
    PPUnitSTLB
}
