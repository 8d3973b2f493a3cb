package com.ixvera.easyLoseWeight.ui.mine.bean;

/**
 * The user's health record. HealthRecordsActivity fills the form from it, edits the same bean and
 * HealthRecordsPresenter sends each field back under the same name.
 */
public class HealthRecordsBean {
    private String user_id;
    /**
     * 1 male, 2 female.
     */
    private int sex;
    private String country;
    private String national;
    private String province_name;
    private String goal_name;
    private String birthday;
    /**
     * Centimetres as text, without unit.
     */
    private String height;
    /**
     * Target weight as text; a "KG" suffix is stripped by the screen.
     */
    private String weight;
    /**
     * Latest measured weight; empty when none.
     */
    private String new_weight;
    private String special_name;
    private String special_body_name;
    /**
     * "0" does not want to lose weight, "1" wants to.
     */
    private String isKeep;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getGoal_name() {
        return goal_name;
    }

    public void setGoal_name(String goal_name) {
        this.goal_name = goal_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNew_weight() {
        return new_weight;
    }

    public void setNew_weight(String new_weight) {
        this.new_weight = new_weight;
    }

    public String getSpecial_name() {
        return special_name;
    }

    public void setSpecial_name(String special_name) {
        this.special_name = special_name;
    }

    public String getSpecial_body_name() {
        return special_body_name;
    }

    public void setSpecial_body_name(String special_body_name) {
        this.special_body_name = special_body_name;
    }

    public String getIsKeep() {
        return isKeep;
    }

    public void setIsKeep(String isKeep) {
        this.isKeep = isKeep;
    }
}
