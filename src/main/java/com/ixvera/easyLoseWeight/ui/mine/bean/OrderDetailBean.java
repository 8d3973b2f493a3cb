/*
 * Holds one order in full: identifiers, money and time values, payment and state fields, a nested
 * Address_info for delivery and a list of Order_goods_list entries. Every accessor stores or
 * returns its argument unchanged, and no method computes or cross-checks any value. The class and
 * both nested classes implement Serializable, so the whole graph can go through Java object
 * serialization, provided the list given to setOrder_goods_list is itself serializable, as
 * ArrayList is.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from this class's fields and methods;
 * changing a field makes earlier serialized instances fail to read with InvalidClassException.
 */
public class OrderDetailBean implements Serializable {

    private String order_id;
    private String order_no;
    /**
     * The money values (pay_money, goods_money, shipping_money, original_price,
     * invite_code_discount_money) are all Strings; parse them with new BigDecimal before
     * arithmetic, since "10.00" + "2.50" as Strings concatenates to "10.002.50".
     */
    private String pay_money;
    private String pay_time;
    private String create_time;
    private String buyer_message;
    private Address_info address_info;
    /**
     * order_state and order_type are primitive ints, so an unset value reads as 0 and can't be
     * told apart from an explicit 0.
     */
    private int order_state;
    private String wait_pay_time;
    private String goods_money;
    private String shipping_money;
    private String payment_type;
    private int order_type;
    /**
     * order_num is a String whereas Order_goods_list.num is an int, so mixing the two in
     * arithmetic needs Integer.parseInt on this one.
     */
    private String order_num;
    private String user_id;
    private String original_price;
    private String invite_code;
    private String invite_code_discount_money;
    /**
     * order_goods_list is null until set and is stored by reference, so a caller that later
     * changes the list it passed in also changes what getOrder_goods_list returns.
     */
    private List<Order_goods_list> order_goods_list;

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

    public void setAddress_info(Address_info address_info) {
        this.address_info = address_info;
    }

    public Address_info getAddress_info() {
        return address_info;
    }

    public void setAffirm_time(String affirm_time) {
        this.affirm_time = affirm_time;
    }

    public String getAffirm_time() {
        return affirm_time;
    }

    /**
     * affirm_time is declared after its accessors; field order has no effect on them in Java, and
     * like the other times it is a String, null until set.
     */
    private String affirm_time;

    public void setBuyer_message(String buyer_message) {
        this.buyer_message = buyer_message;
    }

    public String getBuyer_message() {
        return buyer_message;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setOrder_goods_list(List<Order_goods_list> order_goods_list) {
        this.order_goods_list = order_goods_list;
    }

    public List<Order_goods_list> getOrder_goods_list() {
        return order_goods_list;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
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

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setWait_pay_time(String wait_pay_time) {
        this.wait_pay_time = wait_pay_time;
    }

    public String getWait_pay_time() {
        return wait_pay_time;
    }

    /**
     * Address_info is a non-static inner class, so each instance holds a hidden reference to its
     * OrderDetailBean, and serializing the address alone writes the enclosing order too.
     */
    public class Address_info implements Serializable {

        private String address_detail;
        /**
         * The label is address_label here but address_label_name in the address classes, so a
         * field-by-field copy must map the two names explicitly.
         */
        private String address_label;
        /**
         * default_flag and sex are ints here, while AddressDetailBean and AddressListBean.Records
         * hold them as Strings, so copying between them needs String.valueOf one way and
         * Integer.parseInt the other.
         */
        private int default_flag;
        private String reciver_name;
        private String reciver_telephone;
        private int sex;
        private String areac;
        private String areap;
        private String areax;

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_label(String address_label) {
            this.address_label = address_label;
        }

        public String getAddress_label() {
            return address_label;
        }

        public void setAreac(String areac) {
            this.areac = areac;
        }

        public String getAreac() {
            return areac;
        }

        public void setAreap(String areap) {
            this.areap = areap;
        }

        public String getAreap() {
            return areap;
        }

        public void setAreax(String areax) {
            this.areax = areax;
        }

        public String getAreax() {
            return areax;
        }

        public void setDefault_flag(int default_flag) {
            this.default_flag = default_flag;
        }

        public int getDefault_flag() {
            return default_flag;
        }

        public void setReciver_name(String reciver_name) {
            this.reciver_name = reciver_name;
        }

        public String getReciver_name() {
            return reciver_name;
        }

        public void setReciver_telephone(String reciver_telephone) {
            this.reciver_telephone = reciver_telephone;
        }

        public String getReciver_telephone() {
            return reciver_telephone;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getSex() {
            return sex;
        }
    }

    /**
     * Each Order_goods_list instance holds one entry of the order's goods list; as a non-static
     * inner class it is tied to, and serialized together with, an enclosing OrderDetailBean.
     */
    public class Order_goods_list implements Serializable {

        private String goods_id;
        private String id;
        /**
         * num is a primitive int, so an unset count reads as 0, while price is a String; combining
         * them takes parsing, e.g. new BigDecimal("2.50").multiply(BigDecimal.valueOf(3)) gives
         * 7.50.
         */
        private int num;
        /**
         * refund_status and is_evaluate are Strings, so test them with equals rather than ==,
         * which compares references.
         */
        private String refund_status;
        private String order_id;
        private String is_evaluate;
        private String sku_name;
        private String sku_id;
        private String price;
        private String goods_name;
        private String goods_picture;

        /**
         * create_time is a long here but a String on the outer OrderDetailBean, so code that shows
         * both must format them differently.
         */
        private long create_time;

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
        public long getCreate_time() {
            return create_time;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getIs_evaluate() {
            return is_evaluate;
        }

        public void setIs_evaluate(String is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }
    }
}
