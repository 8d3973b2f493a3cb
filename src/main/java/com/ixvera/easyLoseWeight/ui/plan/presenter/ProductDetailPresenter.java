/*
 * Fetches one product's details from the PRODUCT_DETAIL endpoint and passes the parsed
 * ProductDetailBean to a ProductDetailView. queryProductDetail puts the given product id into the
 * inherited requestInfo and posts it with true as the first argument. The view is called only when
 * both it and the parsed bean are non-null; the failure and finish callbacks do nothing.
 */
package com.ixvera.easyLoseWeight.ui.plan.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.plan.bean.ProductDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ProductDetailPresenter extends BasePresenter {

    private ProductDetailView productDetailView;

    public ProductDetailPresenter(Context context, ProductDetailView productDetailView){
        super(context);
        this.productDetailView = productDetailView;
    }

    /**
     * 产品详情
     */
    public void queryProductDetail(String productId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.PRODUCT_DETAIL, true);
        requestInfo.put("product_id", productId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFailed(int httpCode, BaseResponseBean tipMsg, Exception e, String call) {

            }

            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean str) {
                // A body that parses to null produces no callback at all.
                ProductDetailBean productDetailBean = str.parseObject(ProductDetailBean.class);
                if (null != productDetailView && null != productDetailBean) {
                    productDetailView.onProductDetailSuccess(productDetailBean);
                }
            }
        });
    }


    /**
     * The only callback; it is called just for a successful, non-null result.
     */
    public interface ProductDetailView {
        void onProductDetailSuccess(ProductDetailBean productDetailBean);
    }

}
