/*
 * Holds the signed-in user's fields with plain getters and setters and no logic. It is
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and a copy stored before the change
 * then fails to read back with InvalidClassException.
 */
package com.ixvera.easyLoseWeight.model;

import java.io.Serializable;

/**
 * The signed-in user as the backend returns it (login, register, third-party login and the
 * personal centre). Kept under "user_info" by Java serialization, so it is Serializable. The
 * token and user_id are what the common request parameters carry; id, avatar, nickname and
 * head_img are public because callers read and write them directly.
 */
public class UserInfo implements Serializable {
    /**
     * These four fields are public yet also have getters and setters; both routes read and write
     * the same field.
     */
    public String id;
    public String avatar;
    public String nickname;
    public String head_img;

    /**
     * BaseRequestInfo sends this as "user_id" when it is non-empty and falls back to id otherwise,
     * so a user with user_id null and id "42" is sent as 42.
     */
    private String user_id;
    /**
     * Added to requests only when non-empty; both null and "" leave the token out.
     */
    private String token;
    private String mobile;
    /**
     * hxId and hxPassword are Strings that are serialized with the rest of the object under
     * user_info.
     */
    private String hxId;
    private String hxPassword;
    /**
     * Amounts are kept as text, so arithmetic on them needs parsing and must cope with null or
     * empty values.
     */
    private String balance;
    private String withdrawable_balance;
    private String parent_invite_code;
    /**
     * The int fields are 0 when never set, so a 0 read here can't be told apart from a value that
     * was never filled in.
     */
    private int agent_level;
    private int msg_num;
    private int is_can_buy_league;
    private int is_display_product_code;
    private int is_set_pay_password;
    private int is_open_cancellation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHxId() {
        return hxId;
    }

    public void setHxId(String hxId) {
        this.hxId = hxId;
    }

    public String getHxPassword() {
        return hxPassword;
    }

    public void setHxPassword(String hxPassword) {
        this.hxPassword = hxPassword;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdrawable_balance() {
        return withdrawable_balance;
    }

    public void setWithdrawable_balance(String withdrawable_balance) {
        this.withdrawable_balance = withdrawable_balance;
    }

    public String getParent_invite_code() {
        return parent_invite_code;
    }

    public void setParent_invite_code(String parent_invite_code) {
        this.parent_invite_code = parent_invite_code;
    }

    public int getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public int getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }

    public int getIs_can_buy_league() {
        return is_can_buy_league;
    }

    public void setIs_can_buy_league(int is_can_buy_league) {
        this.is_can_buy_league = is_can_buy_league;
    }

    public int getIs_display_product_code() {
        return is_display_product_code;
    }

    public void setIs_display_product_code(int is_display_product_code) {
        this.is_display_product_code = is_display_product_code;
    }

    public int getIs_set_pay_password() {
        return is_set_pay_password;
    }

    public void setIs_set_pay_password(int is_set_pay_password) {
        this.is_set_pay_password = is_set_pay_password;
    }

    public int getIs_open_cancellation() {
        return is_open_cancellation;
    }

    public void setIs_open_cancellation(int is_open_cancellation) {
        this.is_open_cancellation = is_open_cancellation;
    }
}
