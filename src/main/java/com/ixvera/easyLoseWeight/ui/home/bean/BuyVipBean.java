package com.ixvera.easyLoseWeight.ui.home.bean;

/**
 * VIP purchase answer: the id that the VIP payment requests then take.
 */
public class BuyVipBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
