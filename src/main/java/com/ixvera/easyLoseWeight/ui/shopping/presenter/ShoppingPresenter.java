/*
 * Fetches one page of goods for a category and reports the outcome to ShoppingView.
 * getShoppingList rebuilds the inherited requestInfo with the category id, the page number and a
 * fixed page size, then posts it. A success delivers a parsed GoodsBean, and a failure calls
 * getShoppingError instead.
 */
package com.ixvera.easyLoseWeight.ui.shopping.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.shopping.bean.GoodsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ShoppingPresenter extends BasePresenter {

    private ShoppingView shoppingView;

    public ShoppingPresenter(Context context, ShoppingView shoppingView) {
        super(context);
        this.shoppingView = shoppingView;
    }

    /**
     * @method 获取商品列表
     */
    public void getShoppingList(String id, int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_GOODS_LIST, true);
        requestInfo.put("id", id);
        requestInfo.put("pageNo", pageNo);
        // The page size is fixed at 10. pageNo is sent exactly as given, with no range check here.
        requestInfo.put("pageSize", 10);

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                GoodsBean goodsBean = responseBean.parseObject(GoodsBean.class);
                shoppingView.getShoppingList(goodsBean);
            }

            @Override
            public void requestFailed(int resultCode, BaseResponseBean responseBean, Exception exception, String tag) {
                // The error callback carries no code or message, so resultCode, responseBean and
                // exception are all dropped at this point.
                shoppingView.getShoppingError();
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    public interface ShoppingView {
        void getShoppingList(GoodsBean goodsBean);

        void getShoppingError();
    }
}
