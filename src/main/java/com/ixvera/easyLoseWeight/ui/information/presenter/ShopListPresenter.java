/*
 * Holds a RecommendShopView but issues no request itself; it only stores the view passed to its
 * constructor.
 */
package com.ixvera.easyLoseWeight.ui.information.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.ui.information.bean.RecommendShopBean;
import com.example.framwork.mvp.BasePresenter;

public class ShopListPresenter extends BasePresenter {

    private RecommendShopView recommendShopView;

    public ShopListPresenter(Context context, RecommendShopView recommendShopView) {
        super(context);
        this.recommendShopView = recommendShopView;
    }

    /**
     * Callback contract for delivering a parsed RecommendShopBean; nothing in this class invokes
     * it.
     */
    public interface RecommendShopView {
        void onRecommendShopSuccess(RecommendShopBean recommendShopBean);
    }
}
