/*
 * Submits an order review for a user: score, text, image URL, anonymity flag and goods id. On
 * success only the response code is passed to the view. Every value is sent as the string it was
 * given.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class EvaluationPresenter extends BasePresenter {
    /**
     * Holds the same context passed to the base constructor; the request uses the inherited
     * context.
     */
    private Context mContext;
    private EvaluationView mEvaluationView;

    public EvaluationPresenter(Context context, EvaluationView mEvaluationView) {
        super(context);
        this.mContext = context;
        this.mEvaluationView = mEvaluationView;
    }

    public void getEvaluation(String user_id, String order_id, String score, String content, String image_url, String is_cryptonym, String goods_id) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_ORDER_EVALUATE, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("order_id", order_id);
        requestInfo.put("score", score);
        requestInfo.put("content", content);
        // image_url and is_cryptonym are single strings passed through unchanged.
        requestInfo.put("image_url", image_url);
        requestInfo.put("is_cryptonym", is_cryptonym);
        requestInfo.put("goods_id", goods_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // Only the code reaches the view; the response message is not passed on.
                mEvaluationView.getEvaluation(rspBean.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {
            }
        });
    }

    public interface EvaluationView {
        void getEvaluation(int code);
    }
}
