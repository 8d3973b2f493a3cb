package com.ixvera.easyLoseWeight.ui.home.bean;

/**
 * One recommended meal: its food names and the matching food ids, both comma-separated in the
 * same order. The row text is the food names.
 */
public class TomorrowDietBean implements BaseTextBean {
    private String foodId;
    private String foodName;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    @Override
    public String getText() {
        return foodName;
    }
}
