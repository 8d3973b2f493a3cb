/*
 * Carries one order's tracking data: the order and tracking numbers, the carrier's name and image
 * as text, and a list of timed entries. Every field is stored and returned as given, with no
 * checks.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * The logistics of one order: its number, the carrier and the tracking entries.
 */
public class ViewLogisticsBean {
    private String orderNo;
    /**
     * The tracking number.
     */
    private String nu;
    /**
     * Kept as text, with no link to any carrier list here.
     */
    private String expressName;
    private String expressImg;
    /**
     * Null until setData is called; the entries keep whatever order the setter was given.
     */
    private List<DataBean> data;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressImg() {
        return expressImg;
    }

    public void setExpressImg(String expressImg) {
        this.expressImg = expressImg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tracking entry: what happened and when.
     */
    public static class DataBean {
        private String context;
        /**
         * The time stays a string; this class never parses it or sorts by it.
         */
        private String ftime;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }
    }
}
