/*
 * Holds one food entry: a short and a full title, a thumbnail address and a meal number. As a
 * BasePickerZoombean it can be handed to the preview library, which gets its image address from
 * getUrl.
 */
package com.ixvera.easyLoseWeight.ui.home.bean;

import com.previewlibrary.base.BasePickerZoombean;

import java.io.Serializable;

public class FoodInfoBean  implements Serializable, BasePickerZoombean {
    private String food_title;
    private String thumb;
    private String food_title_all;
    private Integer  repast_num;

    public String getFood_title() {
        return food_title;
    }

    public void setFood_title(String food_title) {
        this.food_title = food_title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFood_title_all() {
        return food_title_all;
    }

    public void setFood_title_all(String food_title_all) {
        this.food_title_all = food_title_all;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException while repast_num is unset.
     */
    public int getRepast_num() {
        return repast_num;
    }

    public void setRepast_num(Integer repast_num) {
        this.repast_num = repast_num;
    }

    /**
     * Returns thumb, so the preview shows the same image as the list thumbnail.
     */
    @Override
    public String getUrl() {
        return thumb;
    }
}
