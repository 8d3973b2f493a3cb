/*
 * Holds one page of a goods item's reviews as a list of Records. Each Records carries the
 * reviewer's avatar and nickname, the time string, the text, an int score and a list of
 * Image_url_list entries whose only field is imgUrl. Every member is a plain getter and setter
 * pair with no checks, so lists and strings stay null until set.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

import java.util.List;

/**
 * One page of a goods item's reviews.
 */
public class AllReviewsBean {
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One review: the reviewer, when it was written, its text, a score of 1 to 5 and its pictures.
     */
    public static class Records {
        private String user_avatar;
        private String nickname;
        /**
         * Kept as text; no parsing or formatting is done here.
         */
        private String create_time;
        private String content;
        /**
         * A primitive, so an unset score reads 0, below the 1 to 5 range named above.
         */
        private int score;
        /**
         * May be null or empty when a review has no pictures.
         */
        private List<Image_url_list> image_url_list;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<Image_url_list> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<Image_url_list> image_url_list) {
            this.image_url_list = image_url_list;
        }
    }

    /**
     * One picture of a review, held in Records.image_url_list; its address is imgUrl.
     */
    public static class Image_url_list {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
