package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of balance records (income and outgoings) for the wallet screens.
 */
public class BalanceBreakdownBean {
    /**
     * Paging count as text; AllIncomeFragment parses it with Integer.parseInt.
     */
    private String total;
    private List<Records> records;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One balance record. bill_type "1" is income; any other value is shown as outgoing.
     */
    public static class Records {
        private String title;
        private String create_time;
        private String bill_type;
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
