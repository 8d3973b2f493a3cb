/*
 * Holds the recent-weighing data for the trend charts: a today flag plus separate weight and BMI
 * series. Each series entry pairs a value string with its own time string. All members are plain
 * getters and setters, so missing lists stay null.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import java.util.List;

/**
 * The recent weighings: whether the user stood on the scale today (1 yes), and the weight and
 * BMI series for the trend charts.
 */
public class QueryWeightBean {
    /**
     * A primitive, so an unset value reads 0, which is not 1 and so counts as no weighing today.
     */
    private int todayIsScale;
    /**
     * Each point has its own time, so the weight and BMI lists are not tied together by index in
     * this class.
     */
    private List<WeightListBean> weightList;
    private List<BmiListBean> bmiList;

    public int getTodayIsScale() {
        return todayIsScale;
    }

    public void setTodayIsScale(int todayIsScale) {
        this.todayIsScale = todayIsScale;
    }

    public List<WeightListBean> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<WeightListBean> weightList) {
        this.weightList = weightList;
    }

    public List<BmiListBean> getBmiList() {
        return bmiList;
    }

    public void setBmiList(List<BmiListBean> bmiList) {
        this.bmiList = bmiList;
    }

    public static class WeightListBean {
        /**
         * The value is text, so charting it needs a parse; "62.5" becomes 62.5f.
         */
        private String weight;
        private String time;

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class BmiListBean {
        /**
         * Text as well, parsed the same way as the weight before plotting.
         */
        private String bmi;
        private String time;

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
