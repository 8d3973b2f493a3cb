/*
 * Loads a goods item's reviews page by page, plus its review statistics, for an AllReviewsView.
 * Each query replaces the inherited requestInfo, adds its parameters and posts. On success it
 * parses the response into a bean and calls the view only when both the view and the bean are
 * non-null. The failure and finish callbacks are empty, so a failed request produces no view
 * callback at all.
 */
package com.ixvera.easyLoseWeight.ui.device.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.device.bean.AllReviewsBean;
import com.ixvera.easyLoseWeight.ui.device.bean.EvaluationDataBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class AllReviewsPresenter extends BasePresenter {
    /**
     * May be null; both success callbacks check it before use.
     */
    private AllReviewsView allReviewsView;

    public AllReviewsPresenter(Context context, AllReviewsView allReviewsView) {
        super(context);
        this.allReviewsView = allReviewsView;
    }

    /**
     * 评价管理
     */
    public void queryReviews(int pageNo, String user_id, String goods_id, String type) {
        // requestInfo is the shared field inherited from BasePresenter. It is replaced with the
        // result of getRequestInfo before any put, so this call builds its parameters on the
        // request it just obtained.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.ALL_REVIEWS, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("goods_id", goods_id);
        requestInfo.put("type", type);
        // pageSize is fixed at 10 and pageNo is sent unchanged, so the caller must track which
        // page to ask for next.
        requestInfo.put("pageSize", 10);
        requestInfo.put("pageNo", pageNo);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                AllReviewsBean allReviewsBean = baseResponseBean.parseObject(AllReviewsBean.class);
                // A null parse result is dropped silently rather than passed on as an empty page.
                if (allReviewsView != null && allReviewsBean != null) {
                    allReviewsView.onReviewsSuccess(allReviewsBean);
                }
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * 评价数据统计
     */
    public void queryEvaluationDataStatistics(String goods_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.EVALUATION_DATA_STATISTICS, true);
        requestInfo.put("goods_id", goods_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                EvaluationDataBean evaluationDataBean = baseResponseBean.parseObject(EvaluationDataBean.class);
                if (allReviewsView != null && evaluationDataBean != null) {
                    allReviewsView.onEvaluationDataSuccess(evaluationDataBean);
                }
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Both methods are abstract, so an implementer must handle both the list and the statistics
     * results.
     */
    public interface AllReviewsView {
        void onReviewsSuccess(AllReviewsBean allReviewsBean);

        void onEvaluationDataSuccess(EvaluationDataBean evaluationDataBean);
    }
}
