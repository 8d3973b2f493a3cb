/*
 * Carries one page of goods items as a list of Records; both types only hold values through
 * getters and setters, with no checks, so every field, the list included, stays null until it is
 * set.
 */
package com.ixvera.easyLoseWeight.ui.shopping.bean;

import java.util.List;

/**
 * One page of mall goods for a goods type (ShoppingPresenter, page size 10).
 */
public class GoodsBean {
    /**
     * Stored and returned by reference, so changes a caller makes to the list returned by
     * getRecords are seen by this bean.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One goods item of the mall list.
     */
    public static class Records {
        private String id;
        private String goodsName;
        private String goodsPicture;
        private String introduction;
        /**
         * Both prices are held as text exactly as set; any number parsing, formatting or
         * arithmetic is left to the caller.
         */
        private String originalPrice;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
