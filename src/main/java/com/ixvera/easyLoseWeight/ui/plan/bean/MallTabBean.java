package com.ixvera.easyLoseWeight.ui.plan.bean;

/**
 * One stage tab of MyPlanActivity's tab strip. Local to the screen, not read from the backend.
 */
public class MallTabBean {
    private String categoryName;
    private boolean check;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
