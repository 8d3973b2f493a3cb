/*
 * Fetches the recommended products from the GET_USER_POP_INFO endpoint and hands the parsed bean
 * to a RecommendedProductsView. Only success reaches the view; the failure and finish callbacks
 * are empty.
 */
package com.ixvera.easyLoseWeight.ui.device.presenter;

import android.app.Activity;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.device.bean.RecommendedProductsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class RecommendedProductsPresenter  extends BasePresenter {

    /**
     * Typed as Activity, so only an Activity can create this presenter. It supplies the context
     * for BaseRequestInfo.getInstance.
     */
    private Activity mContext;
    public RecommendedProductsPresenter( Activity context, RecommendedProductsView recommendedProductsView) {
        super(context);
        this.recommendedProductsView = recommendedProductsView;
        mContext = context;
    }

    private RecommendedProductsView recommendedProductsView;


    /**
     * 获取推荐商品
     *
     */
    public void getRecommendedProducts() {
        requestInfo = BaseRequestInfo.getInstance(mContext).getRequestInfo(AppConfig.GET_USER_POP_INFO, true);
        // No parameters are added beyond what getRequestInfo supplies. The call passes false to
        // post, where the other presenters here pass true.
        post(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                RecommendedProductsBean recommendedProductsBean = baseResponseBean.parseObject(RecommendedProductsBean.class);
                // The bean goes to the view without a null check, so the view must accept a null
                // argument.
                recommendedProductsView.getRecommendedProducts(recommendedProductsBean);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface RecommendedProductsView {
        void getRecommendedProducts(RecommendedProductsBean recommendedProductsBean);
    }
}
