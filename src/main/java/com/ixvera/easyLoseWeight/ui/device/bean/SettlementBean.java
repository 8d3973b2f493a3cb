/*
 * Holds the order confirmation data: a list of Goods_list lines, one Address_info, the goods
 * money, the freight rule text and a delivery-support flag. Goods_list keeps its unit price as a
 * string and its quantity as an int, while goods_money is a double, so the money total is not
 * derived from the lines here. Address_info carries the receiver, a sex code, the three area parts
 * areap, areac and areax, a detail line and a phone number. Every member is a plain getter and
 * setter pair without checks, so absent values stay null, 0 or 0.0.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

import java.util.List;

/**
 * The order to confirm: its goods lines, the delivery address, the goods money and the freight
 * rule.
 */
public class SettlementBean {
    /**
     * Null until set; each entry is one goods line to list on the confirmation.
     */
    private List<Goods_list> goods_list;
    /**
     * Null until set, so a screen showing it must handle the no-address case.
     */
    private Address_info address_info;
    /**
     * A double, so values such as 0.1 plus 0.2 are not exact; format before display rather than
     * printing it raw.
     */
    private double goods_money;
    /**
     * Free text describing the freight rule, shown as given.
     */
    private String freight_explain;
    /**
     * An int flag that reads 0 when unset; nothing in this class interprets it.
     */
    private int is_support_deliver_goods;

    public List<Goods_list> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<Goods_list> goods_list) {
        this.goods_list = goods_list;
    }

    public Address_info getAddress_info() {
        return address_info;
    }

    public void setAddress_info(Address_info address_info) {
        this.address_info = address_info;
    }

    public double getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(double goods_money) {
        this.goods_money = goods_money;
    }

    public String getFreight_explain() {
        return freight_explain;
    }

    public void setFreight_explain(String freight_explain) {
        this.freight_explain = freight_explain;
    }

    public int getIs_support_deliver_goods() {
        return is_support_deliver_goods;
    }

    public void setIs_support_deliver_goods(int is_support_deliver_goods) {
        this.is_support_deliver_goods = is_support_deliver_goods;
    }

    /**
     * One goods line: picture, name, unit price, quantity and spec name.
     */
    public static class Goods_list {
        private String goods_picture;
        private String goods_name;
        /**
         * The unit price as text, so multiplying by num needs a parse first; for "12.50" and num 2
         * that gives 25.0.
         */
        private String price;
        /**
         * A primitive count that reads 0 when unset.
         */
        private int num;
        /**
         * The chosen spec's name, shown beside the goods name.
         */
        private String sku_name;

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }
    }

    /**
     * The delivery address: label, receiver and sex (1 man, otherwise woman), the three area
     * parts, the detail line and the phone.
     */
    public static class Address_info {
        private String addressLabelName;
        /**
         * Reads 0 when unset, which falls in the non-1 case described above.
         */
        private int sex;
        private String reciverName;
        /**
         * Stored as given; the full address is these three parts followed by addressDetail.
         */
        private String areap;
        private String areac;
        private String areax;
        private String addressDetail;
        /**
         * Kept as text so leading zeros and symbols survive.
         */
        private String reciverTelephone;

        public String getAddressLabelName() {
            return addressLabelName;
        }

        public void setAddressLabelName(String addressLabelName) {
            this.addressLabelName = addressLabelName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getReciverName() {
            return reciverName;
        }

        public void setReciverName(String reciverName) {
            this.reciverName = reciverName;
        }

        public String getAreap() {
            return areap;
        }

        public void setAreap(String areap) {
            this.areap = areap;
        }

        public String getAreac() {
            return areac;
        }

        public void setAreac(String areac) {
            this.areac = areac;
        }

        public String getAreax() {
            return areax;
        }

        public void setAreax(String areax) {
            this.areax = areax;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getReciverTelephone() {
            return reciverTelephone;
        }

        public void setReciverTelephone(String reciverTelephone) {
            this.reciverTelephone = reciverTelephone;
        }
    }
}
