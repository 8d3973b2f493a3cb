/*
 * Serializable holder for one config_value string, exposed through a plain getter and setter.
 */
package com.ixvera.easyLoseWeight.adapter.bean;

import java.io.Serializable;

public class InstructionBean implements Serializable {

    private String config_value;


    public String getConfig_value() {
        return config_value;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }
}
