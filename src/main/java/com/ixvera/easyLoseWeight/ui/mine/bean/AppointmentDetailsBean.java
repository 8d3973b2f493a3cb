/*
 * Holds the details of one appointment: a shop id and state as ints plus two nested objects,
 * Business_info with descriptive and price fields and Order_info with order numbers and times.
 * Each accessor stores or returns its value unchanged, so the nested objects stay null until their
 * setters run, and callers reaching into getBusiness_info() or getOrder_info() must check for null
 * first. None of these three types implements Serializable, so passing an instance to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class AppointmentDetailsBean {

    private int shop_id;
    /**
     * state is a primitive int, so a value never set reads as 0 and can't be told apart from an
     * explicit 0.
     */
    private int state;
    private Business_info business_info;
    private Order_info order_info;

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setBusiness_info(Business_info business_info) {
        this.business_info = business_info;
    }

    public Business_info getBusiness_info() {
        return business_info;
    }

    public void setOrder_info(Order_info order_info) {
        this.order_info = order_info;
    }

    public Order_info getOrder_info() {
        return order_info;
    }

    /**
     * Business_info and Order_info are non-static inner classes, so each instance keeps a hidden
     * reference to an AppointmentDetailsBean and must be created through one, as in outer.new
     * Order_info().
     */
    public class Business_info {

        private String sign;
        /**
         * price and all_price are Strings; parse them before totalling or comparing, because
         * "9.5".compareTo("10") is positive and so orders 9.5 after 10 as text.
         */
        private String price;
        private String order_id;
        private String special;
        private String title;
        /**
         * create_time is a String here, whereas AddressDetailBean keeps create_time as a long, so
         * shared time-formatting code has to accept both forms.
         */
        private String create_time;
        private String thumb;
        private String address_detail;
        private String all_price;
        private String user_name;
        private String business_project;
        private String business_time;
        private String phone;
        private String remark;

        public void setAll_price(String all_price) {
            this.all_price = all_price;
        }

        public String getAll_price() {
            return all_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getThumb() {
            return thumb;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getSpecial() {
            return special;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setBusiness_project(String business_project) {
            this.business_project = business_project;
        }

        public String getBusiness_project() {
            return business_project;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }
    }

    public class Order_info {

        private String order_id;
        private String create_time;
        private String order_no;
        /**
         * order_cancel_time is a String like the other times in Order_info and stays null until
         * setOrder_cancel_time is called.
         */
        private String order_cancel_time;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_cancel_time() {
            return order_cancel_time;
        }

        public void setOrder_cancel_time(String order_cancel_time) {
            this.order_cancel_time = order_cancel_time;
        }
    }
}
