/*
 * Mutable filter-chip model read by SquareTextAdapter; isChose starts false and num starts 0.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

public class EvaluateStatisBean {
    public String title;
    public boolean isChose = false;
    public int id;
    public int num;
}
