package com.ixvera.easyLoseWeight.ui.device.bean;

/**
 * Answer of the review-replies request. ShopEvaPresenter parses it and hands it to
 * IEvaDetailView, which no screen implements, so no field of it is read yet.
 */
public class EvaDetailListBean {
}
