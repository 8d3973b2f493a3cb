package com.ixvera.easyLoseWeight.ui.information.bean;

/**
 * One banner of the news page: its picture, its link type ("2" opens the picture) and the news
 * it links to.
 */
public class NewsHeaderBean {
    private String info_img;
    private String link_type;
    private String info_id;

    public String getInfo_img() {
        return info_img;
    }

    public void setInfo_img(String info_img) {
        this.info_img = info_img;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }
}
