/*
 * Holds one page of promotion members as a list of Records, each with avatar, nickname, price,
 * grade, relation state and creation time. The getters and setters only store and return values.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of promotion members.
 */
public class MemberListBean {
    /**
     * Null when the page carries no list.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One member. grade "0" to "7" maps to a title; state 0 is a direct referral, others indirect.
     */
    public static class Records {
        private String avatar;
        private String nickname;
        /**
         * Text, so it must be parsed before any arithmetic.
         */
        private String price;
        /**
         * Compared as text, so a title lookup has to match a string such as "3".
         */
        private String grade;
        /**
         * An int that stays 0 when never set, and so reads as a direct referral.
         */
        private int state;
        private String create_time;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
