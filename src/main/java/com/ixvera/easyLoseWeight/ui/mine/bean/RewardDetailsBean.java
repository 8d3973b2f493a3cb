/*
 * Holds one page of commission entries as a plain list. Each entry carries an order number and id,
 * two money amounts kept as text, and an int status, all set and read only through getters and
 * setters.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of commission (reward) records.
 */
public class RewardDetailsBean {
    /**
     * Stays null until setRecords is called, so a reader checks for null before looping over it.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One commission. status 1 means rewarded.
     */
    public static class Records {
        private String order_no;
        private String order_id;
        /**
         * The commission and order amounts stay strings, so any sum or comparison needs a parse
         * first.
         */
        private String commission_money;
        private String order_money;
        /**
         * Reads 0 when never set, and 0 is not the rewarded value.
         */
        private int status;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCommission_money() {
            return commission_money;
        }

        public void setCommission_money(String commission_money) {
            this.commission_money = commission_money;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
