/*
 * Holds the preparation text of one dish as a single serializable string.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import java.io.Serializable;

public class FoodIngredientsBean implements Serializable {
    private String practice;

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }
}
