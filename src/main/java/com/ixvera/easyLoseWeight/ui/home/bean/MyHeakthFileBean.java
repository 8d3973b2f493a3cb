/*
 * Carries the home-screen health summary as fastjson fields. It holds the user's profile and
 * weight figures, today's food and drink with its entries, a recommended menu with recipes and
 * images, and a list of plans. Every nested type is Serializable, so a whole object can be put
 * into a Bundle or Intent. Primitive fields read 0 or 0.0 when their JSON key is absent; object
 * and list fields stay null.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class MyHeakthFileBean implements Serializable {

    /**
     * todayIsScale, isBuy and is_experience_catering are int flags, so any absent key reads as 0,
     * not null.
     */
    private int todayIsScale;
    private int isBuy;
    private int is_experience_catering;
    private String avatar;
    private String nickname;
    /**
     * Weights and body fat are doubles, so a missing value cannot be told apart from a real 0.0.
     */
    private double body_fat;
    private double current_weight;
    private double lose_weight;
    private double lose_weight_all;
    /**
     * Today's intake and the recommendation use different nested classes: here recommend_food_info
     * is a single string, while in RecommendFoodDrinkBean it is a list of recipe entries.
     */
    private FoodDrinkBean food_drink;
    private RecommendFoodDrinkBean recommend_food_drink;
    private List<PlanInfoBean> plan_info;
    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    private String  start_time;

    public int getTodayIsScale() {
        return todayIsScale;
    }

    public void setTodayIsScale(int todayIsScale) {
        this.todayIsScale = todayIsScale;
    }

    public int getIs_experience_catering() {
        return is_experience_catering;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setIs_experience_catering(int is_experience_catering) {
        this.is_experience_catering = is_experience_catering;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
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

    public double getBody_fat() {
        return body_fat;
    }

    public void setBody_fat(double body_fat) {
        this.body_fat = body_fat;
    }

    public double getCurrent_weight() {
        return current_weight;
    }

    public void setCurrent_weight(double current_weight) {
        this.current_weight = current_weight;
    }

    public double getLose_weight() {
        return lose_weight;
    }

    public void setLose_weight(double lose_weight) {
        this.lose_weight = lose_weight;
    }

    public double getLose_weight_all() {
        return lose_weight_all;
    }

    public void setLose_weight_all(double lose_weight_all) {
        this.lose_weight_all = lose_weight_all;
    }

    public FoodDrinkBean getFood_drink() {
        return food_drink;
    }

    public void setFood_drink(FoodDrinkBean food_drink) {
        this.food_drink = food_drink;
    }

    public RecommendFoodDrinkBean getRecommend_food_drink() {
        return recommend_food_drink;
    }

    public void setRecommend_food_drink(RecommendFoodDrinkBean recommend_food_drink) {
        this.recommend_food_drink = recommend_food_drink;
    }

    public List<PlanInfoBean> getPlan_info() {
        return plan_info;
    }

    public void setPlan_info(List<PlanInfoBean> plan_info) {
        this.plan_info = plan_info;
    }

    /**
     * Today's food and drink: a description, a recommendation as plain text, and food entries of
     * the top-level FoodInfoBean type, which the preview library accepts.
     */
    public static class FoodDrinkBean implements Serializable {

        private String food_des;
        private String recommend_food_info;
        private List<FoodInfoBean> food_info;

        public String getFood_des() {
            return food_des;
        }

        public void setFood_des(String food_des) {
            this.food_des = food_des;
        }

        public String getRecommend_food_info() {
            return recommend_food_info;
        }

        public void setRecommend_food_info(String recommend_food_info) {
            this.recommend_food_info = recommend_food_info;
        }

        public List<FoodInfoBean> getFood_info() {
            return food_info;
        }

        public void setFood_info(List<FoodInfoBean> food_info) {
            this.food_info = food_info;
        }

    }

    /**
     * The recommended menu: a description, a list of recipes, and picture entries of the nested
     * FoodInfoBean type.
     */
    public static class RecommendFoodDrinkBean implements Serializable {

        private String food_des;
        private List<RecommendFoodInfoBean> recommend_food_info;
        /**
         * This list holds RecommendFoodDrinkBean.FoodInfoBean entries, a separate class from the
         * top-level FoodInfoBean, so it cannot be passed where the top-level type or
         * BasePickerZoombean is expected.
         */
        private List<FoodInfoBean> food_info;

        public String getFood_des() {
            return food_des;
        }

        public void setFood_des(String food_des) {
            this.food_des = food_des;
        }

        public List<RecommendFoodInfoBean> getRecommend_food_info() {
            return recommend_food_info;
        }

        public void setRecommend_food_info(List<RecommendFoodInfoBean> recommend_food_info) {
            this.recommend_food_info = recommend_food_info;
        }

        public List<FoodInfoBean> getFood_info() {
            return food_info;
        }

        public void setFood_info(List<FoodInfoBean> food_info) {
            this.food_info = food_info;
        }


        /**
         * One recipe: a title, its materials and its ingredients as strings, plus a sort key.
         */
        public static class RecommendFoodInfoBean implements Serializable {
            /**
             * fastjson reads and writes this field under the key named in the annotation, not
             * under sortKey.
             */
            @JSONField(name ="|1" )
            private String sortKey;
            private String food_title;
            private String food_materials;
            private String food_ingredients;


            public String getSortKey() {
                return sortKey;
            }

            public void setSortKey(String sortKey) {
                this.sortKey = sortKey;
            }

            public String getFood_materials() {
                return food_materials;
            }

            public void setFood_materials(String food_materials) {
                this.food_materials = food_materials;
            }

            public String getFood_title() {
                return food_title;
            }

            public void setFood_title(String food_title) {
                this.food_title = food_title;
            }

            public String getFood_ingredients() {
                return food_ingredients;
            }

            public void setFood_ingredients(String food_ingredients) {
                this.food_ingredients = food_ingredients;
            }
        }

        /**
         * Same fields as the top-level FoodInfoBean, but it does not implement BasePickerZoombean
         * and has no getUrl.
         */
        public static class FoodInfoBean implements Serializable {

            private String food_title;
            private String thumb;
            private String food_title_all;
            private Integer repast_num;

            public String getFood_title_all() {
                return food_title_all;
            }

            public void setFood_title_all(String food_title_all) {
                this.food_title_all = food_title_all;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getFood_title() {
                return food_title;
            }

            public void setFood_title(String food_title) {
                this.food_title = food_title;
            }

            /**
             * Unboxes repast_num, so it throws NullPointerException when the JSON had no
             * repast_num.
             */
            public int getRepast_num() {
                return repast_num;
            }

            public void setRepast_num(Integer repast_num) {
                this.repast_num = repast_num;
            }

        }
    }

    /**
     * One plan entry: description, title, purchase state, progress state and id.
     */
    public static class PlanInfoBean implements Serializable {

        private String plan_des;
        private String plan_title;
        /**
         * Both states are kept as strings, so callers compare text values, not numbers.
         */
        private String plan_buy_state;
        private String plan_state;
        /**
         * Kept as Integer and returned boxed by getPlan_id, so a missing id comes back as null
         * instead of failing.
         */
        private Integer plan_id;

        public String getPlan_des() {
            return plan_des;
        }

        public void setPlan_des(String plan_des) {
            this.plan_des = plan_des;
        }

        public String getPlan_buy_state() {
            return plan_buy_state;
        }

        public void setPlan_buy_state(String plan_buy_state) {
            this.plan_buy_state = plan_buy_state;
        }

        public String getPlan_state() {
            return plan_state;
        }

        public void setPlan_state(String plan_state) {
            this.plan_state = plan_state;
        }

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public Integer getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(Integer plan_id) {
            this.plan_id = plan_id;
        }
    }
}
