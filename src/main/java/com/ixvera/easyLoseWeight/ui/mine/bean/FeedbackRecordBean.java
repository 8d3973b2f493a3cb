/*
 * Holds one page of the user's feedback as a list of Records, each with the text entered, the
 * contact given, the type name, the time, the image list and the reply. All values are strings
 * stored and returned as they are.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's submitted feedback.
 */
public class FeedbackRecordBean {
    /**
     * Null when the page carries no list, so callers check it before iterating.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One feedback entry. img_url holds the image URLs joined by commas; handle_content is the
     * reply, empty until one is given.
     */
    public static class Records {
        private String content;
        /**
         * The contact the user entered with the feedback, kept as text.
         */
        private String contact_way;
        private String feedback_type_name;
        /**
         * Text as received; it is not parsed here.
         */
        private String create_time;
        /**
         * Splitting this text on commas yields one URL per image.
         */
        private String img_url;
        private String handle_content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContact_way() {
            return contact_way;
        }

        public void setContact_way(String contact_way) {
            this.contact_way = contact_way;
        }

        public String getFeedback_type_name() {
            return feedback_type_name;
        }

        public void setFeedback_type_name(String feedback_type_name) {
            this.feedback_type_name = feedback_type_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getHandle_content() {
            return handle_content;
        }

        public void setHandle_content(String handle_content) {
            this.handle_content = handle_content;
        }
    }
}
