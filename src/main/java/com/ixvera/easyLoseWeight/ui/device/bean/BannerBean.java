package com.ixvera.easyLoseWeight.ui.device.bean;

/**
 * One banner page: the picture's address and the link it stands for ("" when it has none).
 */
public class BannerBean {
    private String image;
    private String link;

    public BannerBean(String image, String link) {
        this.image = image;
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
