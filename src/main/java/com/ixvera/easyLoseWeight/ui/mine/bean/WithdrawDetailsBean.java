/*
 * Holds one page of withdrawals. Each has a title, an amount and a creation time kept as text,
 * plus an int state, all stored and returned as given.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's withdrawals.
 */
public class WithdrawDetailsBean {
    /**
     * Null until setRecords is called, so a reader checks it before looping.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One withdrawal. withdraw_state: 0 in review, 1 rejected, 2 paid out.
     */
    public static class Records {
        private String withdraw_title;
        /**
         * The amount stays a string, so arithmetic needs a parse first.
         */
        private String price;
        private String create_time;
        /**
         * An entry whose state was never set reads 0, which is the in-review value.
         */
        private int withdraw_state;

        public String getWithdraw_title() {
            return withdraw_title;
        }

        public void setWithdraw_title(String withdraw_title) {
            this.withdraw_title = withdraw_title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getWithdraw_state() {
            return withdraw_state;
        }

        public void setWithdraw_state(int withdraw_state) {
            this.withdraw_state = withdraw_state;
        }
    }
}
