/*
 * Supplies the text that FoodItmeAdapter labels and splits on commas.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

public interface  BaseTextBean {

    String getText();
}
