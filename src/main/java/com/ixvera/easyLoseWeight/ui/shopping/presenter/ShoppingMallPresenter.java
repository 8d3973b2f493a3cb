/*
 * Loads the mall's category tree and hands it to a view callback. getShoppingMall fills the
 * inherited requestInfo with the goods-type endpoint, maxGrade 2 and status 1, then posts it. On
 * success the body is parsed as a list of LevelTypeBean and passed to ShoppingMallView. Failure
 * and completion are ignored, so the view gets no callback when the request fails.
 */
package com.ixvera.easyLoseWeight.ui.shopping.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.shopping.bean.LevelTypeBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.List;

public class ShoppingMallPresenter extends BasePresenter {

    /**
     * Receives the parsed category list; it is set once in the constructor.
     */
    private ShoppingMallView shoppingMallView;

    public ShoppingMallPresenter(Context context, ShoppingMallView shoppingMallView) {
        super(context);
        this.shoppingMallView = shoppingMallView;
    }

    /**
     * @method 获取商城首页的数据
     */
    public void getShoppingMall() {
        // requestInfo is an inherited field rebuilt on each call and then read by post, so every
        // parameter must be put before post runs.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_GOODS_TYPE, true);
        requestInfo.put("maxGrade", 2);
        requestInfo.put("status", 1);

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean responseBean) {

                List<LevelTypeBean> list = responseBean.parseList(LevelTypeBean.class);
                shoppingMallView.getShoppingMall(list);
            }

            @Override
            public void requestFailed(int resultCode, BaseResponseBean response, Exception exception, String tag) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    public interface ShoppingMallView {
        void getShoppingMall(List<LevelTypeBean> list);
    }
}
