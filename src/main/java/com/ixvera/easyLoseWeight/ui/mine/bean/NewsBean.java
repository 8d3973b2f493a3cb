/*
 * Holds one page of messages as a list of Records, each with id, title, content and time as text.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class NewsBean {
    /**
     * Null when the page carries no list.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One message; its id opens the detail screen.
     */
    public static class Records {
        /**
         * Passed on as text; nothing here checks it for null.
         */
        private String id;
        private String title;
        /**
         * Full text as received; any shortening for a list row is left to the screen.
         */
        private String content;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
