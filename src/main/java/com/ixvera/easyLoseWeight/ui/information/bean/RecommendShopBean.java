/*
 * Holds one page of recommended shops as a list of plain shop records, each field reached only
 * through its own getter and setter. No method checks or converts anything, so whatever is stored
 * is returned as is, nulls included.
 */
package com.ixvera.easyLoseWeight.ui.information.bean;

import java.util.List;

/**
 * One page of recommended shops.
 */
public class RecommendShopBean {
    /**
     * Stays null until setData runs; getData returns this same list object, so a caller that edits
     * it changes this bean's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One shop: its id, picture, name, opening hours, address and whether it takes bookings
     * (0 no).
     */
    public static class DataBean {
        /**
         * Defaults to 0 when never set, like every int field here.
         */
        private int shop_id;
        private String thumb;
        private String title;
        private String business_time;
        private String address;
        /**
         * Starts at 0, which the class comment reads as no bookings, so a record that never
         * received a value shows as not bookable.
         */
        private int is_reserve;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_reserve() {
            return is_reserve;
        }

        public void setIs_reserve(int is_reserve) {
            this.is_reserve = is_reserve;
        }
    }
}
