package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of partner (join) packages that can be bought.
 */
public class JoinBean {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One package: its goods id is ordered, its price is paid.
     */
    public static class Records {
        private String goodsId;
        private String goodsName;
        private String price;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
