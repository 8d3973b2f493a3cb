/*
 * Holds one page of appointments as a list of Data rows whose field names match the answer's keys.
 * The getters and setters only store and return values, with no checks or conversion.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's appointments (AppointmentPresenter parses the whole page into one bean).
 */
public class AppointmentBean {
    /**
     * Null when the page carries no list.
     */
    private List<Data> data;

    /**
     * Callers must handle null here before iterating.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One appointment row. state: 1 booked, 2 completed, 3 cancelled.
     */
    public static class Data {
        /**
         * Sent back as text to cancel, delete and open the detail.
         */
        private String shop_id;
        /**
         * Kept as text exactly as received.
         */
        private String sign;
        private String title;
        /**
         * Text as received; nothing here parses it as a date.
         */
        private String start_time;
        private String address;
        /**
         * Text, so it must be parsed before any arithmetic.
         */
        private String price;
        private String thumb;
        /**
         * An int that stays 0 when never set, which matches none of the 1-3 states.
         */
        private int state;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
