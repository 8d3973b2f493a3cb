/*
 * Holds one measuring day's health file: the start time, weight and body fat as strings, weight
 * lost as a double, a list of RiskInfoBean, each holding only a risk grade string, and a list of
 * UserArchivesInfoBean metrics. Each metric carries a name, a value string, a danWei string and an
 * int state. All members are plain getters and setters with no checks, so absent lists stay null
 * and numbers read 0.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import java.util.List;

/**
 * The health file of one measuring day: its start time ("MM-dd..."), weight, body fat and weight
 * lost, the risks found and one entry per body metric.
 */
public class HealthFileBeans {
    /**
     * A string kept as sent; a screen wanting only month and day must cut it itself, for example
     * the first five characters of "03-14..." give "03-14".
     */
    private String startTime;
    /**
     * Weight and body fat are strings, unlike lose_weight, so they can be shown without formatting
     * but need parsing for arithmetic.
     */
    private String weight;
    private String body_fat;
    /**
     * A double that reads 0.0 when unset, which looks the same as no weight lost.
     */
    private double lose_weight;
    /**
     * Null until set; each entry carries only a grade string.
     */
    private List<RiskInfoBean> risk_info;
    /**
     * Null until set; one entry per metric shown on the file.
     */
    private List<UserArchivesInfoBean> user_archives_info;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBody_fat() {
        return body_fat;
    }

    public void setBody_fat(String body_fat) {
        this.body_fat = body_fat;
    }

    public double getLose_weight() {
        return lose_weight;
    }

    public void setLose_weight(double lose_weight) {
        this.lose_weight = lose_weight;
    }

    public List<RiskInfoBean> getRisk_info() {
        return risk_info;
    }

    public void setRisk_info(List<RiskInfoBean> risk_info) {
        this.risk_info = risk_info;
    }

    public List<UserArchivesInfoBean> getUser_archives_info() {
        return user_archives_info;
    }

    public void setUser_archives_info(List<UserArchivesInfoBean> user_archives_info) {
        this.user_archives_info = user_archives_info;
    }

    public static class RiskInfoBean {
        private String risk_grade;

        public String getRisk_grade() {
            return risk_grade;
        }

        public void setRisk_grade(String risk_grade) {
            this.risk_grade = risk_grade;
        }
    }

    /**
     * One body metric: its name, value, unit and state (1 low, 2 standard, 3 high).
     */
    public static class UserArchivesInfoBean {
        private String name;
        /**
         * Text, so it is displayed exactly as sent.
         */
        private String value;
        private String danWei;
        /**
         * Reads 0 when unset, which is none of the three states 1, 2 or 3.
         */
        private int state;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDanWei() {
            return danWei;
        }

        public void setDanWei(String danWei) {
            this.danWei = danWei;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
