/*
 * Models a three-level area tree for a picker: each level returns categoryname as the text its
 * wheel shows, and the two upper levels hold the next level in child. ChildBeanX is the middle
 * level and ChildBean the leaf, which has no child list.
 */
package com.ixvera.easyLoseWeight.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the area picker's JSON: its name and its cities (ChildBeanX), each city with its
 * districts (ChildBean). The wheels show each level's categoryname.
 */
public class AreaBean implements IPickerViewData {
    private String categoryname;
    /**
     * Left null until set, so code that builds the wheel lists from it must handle a null child
     * list as well as an empty one.
     */
    private List<ChildBeanX> child;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    @Override
    public String getPickerViewText() {
        return categoryname;
    }

    public static class ChildBeanX implements IPickerViewData {
        private String categoryname;
        private List<ChildBean> child;

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        @Override
        public String getPickerViewText() {
            return categoryname;
        }

        /**
         * The leaf level has no child field, so the tree ends here, at three wheels.
         */
        public static class ChildBean implements IPickerViewData {
            private String categoryname;

            public String getCategoryname() {
                return categoryname;
            }

            public void setCategoryname(String categoryname) {
                this.categoryname = categoryname;
            }

            @Override
            public String getPickerViewText() {
                return categoryname;
            }
        }
    }
}
