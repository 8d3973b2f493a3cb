/*
 * Serializable holder for one vehicle's type code, type name, plate number and id.
 */
package com.ixvera.easyLoseWeight.ui.manage.model;

import java.io.Serializable;

public class CarListInfo implements Serializable {
    public String vehicleType;
    public String vehicleTypeName;
    public String plateNum;
    public String vehicleId;
}
