/*
 * Holds recommended meals for three days and one highlighted diet for the home card. All three day
 * lists use TomorrowDietBean, each entry being a meal's food names and ids. HomeRecommendDietBean
 * pairs a description with a DietBean whose food names and image addresses are parallel
 * comma-separated strings. Members are plain getters and setters, so any part not sent stays null.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import java.util.List;

/**
 * The user's recommended meals for today, tomorrow and the day after, and the home card's diet
 * with its description.
 */
public class RecommendedDietBean {
    /**
     * Today, tomorrow and the day after all share the TomorrowDietBean entry type.
     */
    private List<TomorrowDietBean> todayDiet;
    private List<TomorrowDietBean> tomorrowDiet;
    /**
     * Null until set, like the other two day lists.
     */
    private List<TomorrowDietBean> afterDate;
    /**
     * Null until set, so the home card must handle a missing diet.
     */
    private HomeRecommendDietBean homeRecommendDiet;

    public List<TomorrowDietBean> getTodayDiet() {
        return todayDiet;
    }

    public void setTodayDiet(List<TomorrowDietBean> todayDiet) {
        this.todayDiet = todayDiet;
    }

    public List<TomorrowDietBean> getTomorrowDiet() {
        return tomorrowDiet;
    }

    public void setTomorrowDiet(List<TomorrowDietBean> tomorrowDiet) {
        this.tomorrowDiet = tomorrowDiet;
    }

    public List<TomorrowDietBean> getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(List<TomorrowDietBean> afterDate) {
        this.afterDate = afterDate;
    }

    public HomeRecommendDietBean getHomeRecommendDiet() {
        return homeRecommendDiet;
    }

    public void setHomeRecommendDiet(HomeRecommendDietBean homeRecommendDiet) {
        this.homeRecommendDiet = homeRecommendDiet;
    }

    public static class HomeRecommendDietBean {
        private String describe;
        /**
         * Null until set; holds the foods the description refers to.
         */
        private DietBean diet;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public DietBean getDiet() {
            return diet;
        }

        public void setDiet(DietBean diet) {
            this.diet = diet;
        }

        /**
         * Food names and their image addresses, both comma-separated in the same order.
         */
        public static class DietBean {
            /**
             * Splitting both strings at commas pairs them by index: "rice,egg" with "u1,u2" gives
             * rice with u1 and egg with u2; if the counts differ the extra entries have no
             * partner.
             */
            private String foodName;
            private String foodImgUrl;

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public String getFoodImgUrl() {
                return foodImgUrl;
            }

            public void setFoodImgUrl(String foodImgUrl) {
                this.foodImgUrl = foodImgUrl;
            }
        }
    }
}
