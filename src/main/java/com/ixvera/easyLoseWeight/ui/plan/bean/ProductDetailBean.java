package com.ixvera.easyLoseWeight.ui.plan.bean;

/**
 * One plan product in detail, answered for a product_id: the same product fields as
 * MyPlanBean.CommenProductListBean.
 */
public class ProductDetailBean extends MyPlanBean.CommenProductListBean {
}
