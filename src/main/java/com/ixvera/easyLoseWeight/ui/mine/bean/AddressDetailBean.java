/*
 * Holds one stored address as nineteen private fields, each reached only through a setter and
 * getter pair that stores or returns the value unchanged. Nothing validates, trims or converts
 * values, so a getter returns null for any String never set and 0 for the numeric fields
 * create_time and del_flag. The field set and order match AddressListBean.Records exactly, but the
 * two classes are unrelated types, so moving data between them means copying each field by hand.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class AddressDetailBean {
    private String id;
    private String user_id;
    private String address_detail;
    /**
     * default_flag is a String while del_flag below is an int, so code testing both flags must
     * compare the first with String.equals and the second numerically.
     */
    private String default_flag;
    /**
     * lng and lat are Strings, so any numeric use needs parsing first, and a null or non-numeric
     * value makes Double.parseDouble throw.
     */
    private String lng;
    private String lat;
    private String sex;
    private String areap;
    private String areac;
    private String areax;
    private String address_label_name;
    /**
     * reciver_name and reciver_telephone keep this exact spelling in their getters and setters, so
     * renaming a field means renaming its accessors and every caller.
     */
    private String reciver_name;
    private String reciver_telephone;
    private String create_by;
    /**
     * create_time is a long while update_time is a String, so code that formats both needs
     * separate handling, and an unset create_time reads as 0 rather than null.
     */
    private long create_time;
    private String update_by;
    private String update_time;
    private String address_id;
    private int del_flag;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public void setDefault_flag(String default_flag) {
        this.default_flag = default_flag;
    }

    public String getDefault_flag() {
        return default_flag;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreap() {
        return areap;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreac() {
        return areac;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getAreax() {
        return areax;
    }

    public void setAddress_label_name(String address_label_name) {
        this.address_label_name = address_label_name;
    }

    public String getAddress_label_name() {
        return address_label_name;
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

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAddress_id() {
        return address_id;
    }
}
