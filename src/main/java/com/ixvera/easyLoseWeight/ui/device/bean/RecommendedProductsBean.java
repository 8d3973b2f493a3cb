/*
 * Holds the after-weighing pop-up data in two shapes selected by isBuy. The not-bought shape uses
 * lossWeight and recommendGoods, a product name, price and synopsis. The bought shape uses
 * product_name, use_num_of_day and tomorrowDiet, a list of meals with an int type and a food name.
 * All members are plain getters and setters, so fields of the unused shape simply stay unset.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

import java.util.List;

/**
 * The user's pop-up info after weighing. isBuy 0: not bought, with the weight to lose and a
 * recommended product. Otherwise: the product in use, its days of use and tomorrow's meals.
 */
public class RecommendedProductsBean {
    /**
     * A primitive, so an unset flag reads 0 and lands in the not-bought case.
     */
    private int isBuy;
    /**
     * Kept as text, so any number format the server sends is shown unchanged.
     */
    private String lossWeight;
    private RecommendGoods recommendGoods;
    /**
     * The product in use; the recommended product's name lives separately in
     * RecommendGoods.product_name.
     */
    private String product_name;
    /**
     * Reads 0 when unset.
     */
    private int use_num_of_day;
    /**
     * Null until set; in the not-bought case it is not expected to be filled.
     */
    private List<TomorrowDiet> tomorrowDiet;

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getLossWeight() {
        return lossWeight;
    }

    public void setLossWeight(String lossWeight) {
        this.lossWeight = lossWeight;
    }

    public RecommendGoods getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(RecommendGoods recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getUse_num_of_day() {
        return use_num_of_day;
    }

    public void setUse_num_of_day(int use_num_of_day) {
        this.use_num_of_day = use_num_of_day;
    }

    public List<TomorrowDiet> getTomorrowDiet() {
        return tomorrowDiet;
    }

    public void setTomorrowDiet(List<TomorrowDiet> tomorrowDiet) {
        this.tomorrowDiet = tomorrowDiet;
    }

    public static class RecommendGoods {
        private String product_name;
        /**
         * A string, so no rounding or currency formatting happens here.
         */
        private String product_price;
        private String product_synopsis;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_synopsis() {
            return product_synopsis;
        }

        public void setProduct_synopsis(String product_synopsis) {
            this.product_synopsis = product_synopsis;
        }
    }

    /**
     * One of tomorrow's meals: type 1, 2 or 3 is the first, second or third meal.
     */
    public static class TomorrowDiet {
        /**
         * Reads 0 when unset, which matches none of the meal numbers 1 to 3.
         */
        private int type;
        private String foodName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }
    }
}
