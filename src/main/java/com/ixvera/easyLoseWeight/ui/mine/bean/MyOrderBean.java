/*
 * Holds one page of the user's orders. Each Records row carries its ids, state, amounts,
 * invite-code details, payment deadline and a list of goods lines. Records and Order_goods_list
 * both implement Serializable because a Records is put into an Intent as an extra, and its goods
 * list is serialized with it. Any new field type added to either class must be Serializable too,
 * or passing the order between screens throws NotSerializableException. Numbers other than the
 * state and goods count stay text as received.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's orders.
 */
public class MyOrderBean {
    /**
     * Null when the page carries no list.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One order. It travels to EvaluationActivity as an Intent extra, so it and its goods are
     * Serializable. order_state: 1 unpaid, 2 to ship, 3 to receive, 4 to evaluate, 5 done,
     * 6 closed, 8 timed out.
     */
    public static class Records implements Serializable {
        private String order_id;
        private String order_no;
        private String order_num;
        /**
         * An int that stays 0 when never set, which matches none of the listed states, so a screen
         * switching on it needs a default branch.
         */
        private int order_state;
        /**
         * Text, so it must be parsed before any sum or comparison.
         */
        private String pay_money;
        private String invite_code;
        /**
         * Text like pay_money; parse it before subtracting or adding.
         */
        private String invite_code_discount_money;
        /**
         * Kept as received; any countdown has to parse it first.
         */
        private String wait_pay_time;
        /**
         * May be null, and the concrete list must itself be serializable for the Intent extra to
         * work.
         */
        private List<Order_goods_list> order_goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getInvite_code_discount_money() {
            return invite_code_discount_money;
        }

        public void setInvite_code_discount_money(String invite_code_discount_money) {
            this.invite_code_discount_money = invite_code_discount_money;
        }

        public String getWait_pay_time() {
            return wait_pay_time;
        }

        public void setWait_pay_time(String wait_pay_time) {
            this.wait_pay_time = wait_pay_time;
        }

        public List<Order_goods_list> getOrder_goods_list() {
            return order_goods_list;
        }

        public void setOrder_goods_list(List<Order_goods_list> order_goods_list) {
            this.order_goods_list = order_goods_list;
        }

        /**
         * One goods line of the order.
         */
        public static class Order_goods_list implements Serializable {
            private String id;
            private String goods_id;
            private String goods_name;
            private String goods_picture;
            private String sku_name;
            /**
             * Text, so it must be parsed before multiplying by num.
             */
            private String price;
            /**
             * An int that stays 0 when never set.
             */
            private int num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_picture() {
                return goods_picture;
            }

            public void setGoods_picture(String goods_picture) {
                this.goods_picture = goods_picture;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
