/*
 * Loads one message by its id and hands the parsed NewsDetailsBean to a NewsDetailsView. The flow
 * is to rebuild the inherited requestInfo, add message_id and call post(true, ...). Only success
 * calls the view; the failure and finish callbacks are empty.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.NewsDetailsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class NewsDetailsPresenter extends BasePresenter {
    private Context mContext;
    private NewsDetailsView mNewsDetailsView;

    public NewsDetailsPresenter(Context context, NewsDetailsView mNewsDetailsView) {
        super(context);
        this.mContext = context;
        this.mNewsDetailsView = mNewsDetailsView;
    }

    /**
     * Unlike most requests in this package, no user_id is sent; message_id is the only field
     * added.
     */
    public void getNewsDetails(String messageId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_NEWS_DETAIL, true);
        requestInfo.put("message_id", messageId);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                // The response is parsed straight into NewsDetailsBean and passed on unchecked.
                NewsDetailsBean newsDetailsBean = result.parseObject(NewsDetailsBean.class);
                mNewsDetailsView.getNewsDetails(newsDetailsBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface NewsDetailsView {

        /**
         * Required callback with no default.
         */
        void getNewsDetails(NewsDetailsBean newsDetailsBean);
    }
}
