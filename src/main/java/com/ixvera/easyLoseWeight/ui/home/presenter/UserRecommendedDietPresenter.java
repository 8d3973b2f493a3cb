/*
 * Fetches the user's recommended diet and delivers it to a view. queryRecommendedDiet builds
 * request info for the diet endpoint and posts it with false as the first argument. On success the
 * response body is parsed into a RecommendedDietBean and passed to RecommendedDietView. The
 * failure and finish callbacks do nothing, so the view receives only successful results.
 */
package com.ixvera.easyLoseWeight.ui.home.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.RecommendedDietBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class UserRecommendedDietPresenter extends BasePresenter {

    private RecommendedDietView recommendedDietView;

    public UserRecommendedDietPresenter(Context context, RecommendedDietView RecommendedDietView) {
        super(context);
        this.recommendedDietView = RecommendedDietView;
    }

    public void queryRecommendedDiet() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_USER_RECOMMENDED_DIET, true);
        post(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                final RecommendedDietBean recommendedDietBean = baseResponseBean.parseObject(RecommendedDietBean.class);
                // The view may be null, in which case a successful result is still parsed and then
                // dropped.
                if (recommendedDietView != null)
                    recommendedDietView.onRecommendedSuccess(recommendedDietBean);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean baseResponseBean, Exception exception, String errorMsg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Callback for the screen that shows the diet; only the success path reaches it.
     */
    public interface RecommendedDietView {
        void onRecommendedSuccess(RecommendedDietBean recommendedDietBean);
    }
}
