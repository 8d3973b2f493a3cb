package com.ixvera.easyLoseWeight.ui.mine.bean;

/**
 * One message in full, for the detail screen (title, time and the content shown in its web view).
 */
public class NewsDetailsBean {
    private String title;
    private String content;
    private String create_time;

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
