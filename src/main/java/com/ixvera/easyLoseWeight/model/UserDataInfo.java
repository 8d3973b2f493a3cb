/*
 * Serializable wrapper holding a single public UserInfo field.
 */
package com.ixvera.easyLoseWeight.model;

import java.io.Serializable;

public class UserDataInfo implements Serializable {
    public UserInfo userInfo;
}
