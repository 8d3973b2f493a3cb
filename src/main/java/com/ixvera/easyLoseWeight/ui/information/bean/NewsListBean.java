/*
 * Holds one page of news as a list of Records, each with a string id, a picture, a title and an
 * int browse count. All members are plain getters and setters without checks, so a missing list
 * stays null.
 */
package com.ixvera.easyLoseWeight.ui.information.bean;

import java.util.List;

/**
 * One page of news.
 */
public class NewsListBean {
    /**
     * Null until set; callers must check before listing.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One news item: its id, picture, title and browse count.
     */
    public static class Records {
        /**
         * A string id, passed on as text when opening the item.
         */
        private String id;
        private String info_img;
        private String title;
        /**
         * Reads 0 when unset, which looks the same as an unread item.
         */
        private int browse_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInfo_img() {
            return info_img;
        }

        public void setInfo_img(String info_img) {
            this.info_img = info_img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }
    }
}
