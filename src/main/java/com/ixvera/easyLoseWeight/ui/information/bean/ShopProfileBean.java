/*
 * Holds one shop's profile as plain fields with getters and setters, plus a gallery list of
 * single-field image records. Nothing is validated or defaulted beyond Java's own defaults, so
 * unset strings and the gallery list are null and the booking flag is 0.
 */
package com.ixvera.easyLoseWeight.ui.information.bean;

import java.util.List;

/**
 * A shop's profile: picture, name, opening hours, address, description, whether it takes
 * bookings (0 no) and its gallery.
 */
public class ShopProfileBean {
    private String thumb;
    private String title;
    private String business_time;
    private String address;
    private String shop_des;
    /**
     * 0 until set, which by the class comment means the shop takes no bookings.
     */
    private int is_reserve;
    /**
     * Null, not empty, until setShop_images runs; callers walking the gallery must check for null
     * first.
     */
    private List<ShopImagesBean> shop_images;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_des() {
        return shop_des;
    }

    public void setShop_des(String shop_des) {
        this.shop_des = shop_des;
    }

    public int getIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(int is_reserve) {
        this.is_reserve = is_reserve;
    }

    public List<ShopImagesBean> getShop_images() {
        return shop_images;
    }

    public void setShop_images(List<ShopImagesBean> shop_images) {
        this.shop_images = shop_images;
    }

    /**
     * Each gallery picture sits in its own object holding one picture string, rather than the list
     * holding the strings directly.
     */
    public static class ShopImagesBean {
        private String shop_image;

        public String getShop_image() {
            return shop_image;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }
    }
}
