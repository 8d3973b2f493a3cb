/*
 * Holds one page of address results: paging counters, a list of ordering keys, and a list of
 * Records entries that each carry the same nineteen address fields as AddressDetailBean. Every
 * accessor stores or returns its argument unchanged, and lists are kept by reference, so later
 * changes to a list passed in or handed out are seen through this object. Both the outer class and
 * Records implement Serializable, so an instance can go through Java object serialization as long
 * as the list objects it holds are serializable too.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping a field makes earlier serialized instances fail to read with InvalidClassException.
 */
public class AddressListBean implements Serializable{
    /**
     * total, size, current and pages are Strings, so parse them before comparing:
     * "9".compareTo("10") is positive, which puts page 9 after page 10 as text, while
     * Integer.parseInt gives 9 and 10.
     */
    private String total;
    private String size;
    private String current;
    private List<String> orders;
    /**
     * searchCount is a primitive boolean, so it reads as false until set, and its getter is named
     * getSearchCount rather than isSearchCount.
     */
    private boolean searchCount;
    private String pages;
    /**
     * records stays null until setRecords is called, so code looping over getRecords() must check
     * for null as well as for an empty list.
     */
    private List<Records> records;

    public void setCurrent(String current) {
        this.current = current;
    }
    public String getCurrent() {
        return current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }
    public List<String> getOrders() {
        return orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
    public String getPages() {
        return pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }
    public List<Records> getRecords() {
        return records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }
    public boolean getSearchCount() {
        return searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }
    public String getSize() {
        return size;
    }

    public void setTotal(String total) {
        this.total = total;
    }
    public String getTotal() {
        return total;
    }
    /**
     * Records is a non-static inner class: each instance holds a hidden reference to an
     * AddressListBean, can only be created through one (outer.new Records()), and serializing a
     * Records alone also writes that enclosing AddressListBean with all its records.
     */
    public class Records implements Serializable{
        private String id;
        private String user_id;
        private String address_detail;
        private String default_flag;
        private String lng;
        private String lat;
        private String sex;
        private String areap;
        private String areac;
        private String areax;
        private String address_label_name;
        private String reciver_name;
        private String reciver_telephone;
        private String create_by;
        /**
         * As in AddressDetailBean, create_time is a long and update_time a String, and del_flag is
         * an int while default_flag is a String; an unset create_time or del_flag reads as 0.
         */
        private long create_time;
        private String update_by;
        private String update_time;
        private String address_id;
        private int del_flag;

        public void setDel_flag(int del_flag) {
            this.del_flag = del_flag;
        }
        public int getDel_flag() {
            return del_flag;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
        public String getLng() {
            return lng;
        }

        public void setAddress_label_name(String address_label_name) {
            this.address_label_name = address_label_name;
        }
        public String getAddress_label_name() {
            return address_label_name;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
        public long getCreate_time() {
            return create_time;
        }

        public void setReciver_name(String reciver_name) {
            this.reciver_name = reciver_name;
        }
        public String getReciver_name() {
            return reciver_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
        public String getSex() {
            return sex;
        }

        public void setAreax(String areax) {
            this.areax = areax;
        }
        public String getAreax() {
            return areax;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }
        public String getAddress_id() {
            return address_id;
        }

        public void setReciver_telephone(String reciver_telephone) {
            this.reciver_telephone = reciver_telephone;
        }
        public String getReciver_telephone() {
            return reciver_telephone;
        }

        public void setAreap(String areap) {
            this.areap = areap;
        }
        public String getAreap() {
            return areap;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }
        public String getAddress_detail() {
            return address_detail;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }
        public String getCreate_by() {
            return create_by;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
        public String getUpdate_time() {
            return update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public String getUser_id() {
            return user_id;
        }

        public void setAreac(String areac) {
            this.areac = areac;
        }
        public String getAreac() {
            return areac;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }

        public void setUpdate_by(String update_by) {
            this.update_by = update_by;
        }
        public String getUpdate_by() {
            return update_by;
        }

        public void setDefault_flag(String default_flag) {
            this.default_flag = default_flag;
        }
        public String getDefault_flag() {
            return default_flag;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
        public String getLat() {
            return lat;
        }
    }
}
