/*
 * Holds six member counts as Strings, three plain and three with a space_ prefix, each behind a
 * getter and setter that pass the value through unchanged.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class MyPromotionMemberBean {
    /**
     * Because the counts are Strings, summing them needs Integer.parseInt first: "3" + "4"
     * concatenates to "34", and a null from an unset field makes parseInt throw
     * NumberFormatException.
     */
    private String promotion_member;
    private String valid_member;
    private String invalid_member;
    /**
     * The space_ fields are independent values; no method derives them from, or checks them
     * against, the unprefixed ones.
     */
    private String space_promotion_member;
    private String space_valid_member;
    private String space_invalid_member;

    public String getPromotion_member() {
        return promotion_member;
    }

    public void setPromotion_member(String promotion_member) {
        this.promotion_member = promotion_member;
    }

    public String getValid_member() {
        return valid_member;
    }

    public void setValid_member(String valid_member) {
        this.valid_member = valid_member;
    }

    public String getInvalid_member() {
        return invalid_member;
    }

    public void setInvalid_member(String invalid_member) {
        this.invalid_member = invalid_member;
    }

    public String getSpace_promotion_member() {
        return space_promotion_member;
    }

    public void setSpace_promotion_member(String space_promotion_member) {
        this.space_promotion_member = space_promotion_member;
    }

    public String getSpace_valid_member() {
        return space_valid_member;
    }

    public void setSpace_valid_member(String space_valid_member) {
        this.space_valid_member = space_valid_member;
    }

    public String getSpace_invalid_member() {
        return space_invalid_member;
    }

    public void setSpace_invalid_member(String space_invalid_member) {
        this.space_invalid_member = space_invalid_member;
    }
}
