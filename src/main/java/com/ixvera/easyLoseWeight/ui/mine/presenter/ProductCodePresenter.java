/*
 * Requests one page of product codes from AppConfig.URL_PRODUCT_CODE and hands the parsed
 * ProductCodeBean to the ProductCodeView given at construction. Each call rebuilds the inherited
 * requestInfo, adds the paging values, then posts. Only a successful response reaches the view;
 * failure and completion callbacks do nothing.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.ProductCodeBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 产品编码
 */
public class ProductCodePresenter extends BasePresenter {

    /**
     * Receives the parsed result on success and is called without a null check, so the constructor
     * must be given a non-null view.
     */
    private ProductCodeView productCodeView;

    public ProductCodePresenter(Context context,ProductCodeView productCodeView) {
        super(context);
        this.productCodeView = productCodeView;
    }

    public interface ProductCodeView {
        void getProductCode(ProductCodeBean productCodeBean);
    }

    /**
     * The caller chooses only the page number; the page size is fixed at 10 below.
     */
    public void getProductCode(int pageNo){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_PRODUCT_CODE,true);
        requestInfo.put("pageNo",pageNo);               //当前页
        requestInfo.put("pageSize",10);       //每页数量
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                ProductCodeBean productCodeBean = bean.parseObject(ProductCodeBean.class);
                productCodeView.getProductCode(productCodeBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
