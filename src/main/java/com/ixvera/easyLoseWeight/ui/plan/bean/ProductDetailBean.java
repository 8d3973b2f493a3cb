package com.ixvera.easyLoseWeight.ui.plan.bean;

/**
 * One plan product in detail, answered for a product_id. No screen of the first commit reads it
 * yet; it carries the same product fields as MyPlanBean.CommenProductListBean.
 */
public class ProductDetailBean {
    private String product_id;
    private String goods_id;
    private String product_name;
    private double product_price;
    private int type;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
