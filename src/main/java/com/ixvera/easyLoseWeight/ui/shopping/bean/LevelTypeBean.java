/*
 * Models a two-level goods type tree: a LevelTypeBean holds its own id, name and checked flag plus
 * a list of GoodsCategoryList children that carry the same three fields. Nothing here links a
 * child's checked flag to its parent's or to its siblings', so any single-selection rule has to be
 * kept by the code that flips the flags.
 */
package com.ixvera.easyLoseWeight.ui.shopping.bean;

import java.util.List;

/**
 * A first-level goods type of the mall with its second-level types. checked is local to the mall
 * screen; id is what the goods list is requested with.
 */
public class LevelTypeBean {
    private String id;
    private String categoryName;
    /**
     * Defaults to false; setChecked changes only this object and never clears other types.
     */
    private boolean checked;
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<GoodsCategoryList> goodsCategoryList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<GoodsCategoryList> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryList> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    /**
     * A second-level goods type.
     */
    public static class GoodsCategoryList {
        private String id;
        private String categoryName;
        /**
         * Independent of the parent type's checked flag; defaults to false.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
