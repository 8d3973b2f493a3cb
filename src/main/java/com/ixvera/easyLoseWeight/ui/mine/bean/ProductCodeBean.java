package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's product (invite) codes.
 */
public class ProductCodeBean {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One code. is_used 1 means used; otherwise it can be copied.
     */
    public static class Records {
        private String invite_code;
        private int is_used;

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getIs_used() {
            return is_used;
        }

        public void setIs_used(int is_used) {
            this.is_used = is_used;
        }
    }
}
