/*
 * Requests a page of messages for a user and passes the parsed NewsBean to a NewsView. The flow is
 * to rebuild the inherited requestInfo, add user_id and paging fields, and call post(true, ...).
 * Only success reaches the view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.NewsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class NewsPresenter extends BasePresenter {
    private Context mContext;
    private NewsView mNewsView;

    public NewsPresenter(Context context, NewsView mNewsView) {
        super(context);
        this.mContext = context;
        this.mNewsView = mNewsView;
    }

    /**
     * pageNum is a String here and is put as-is, whereas other presenters pass an int. pageSize
     * stays fixed at 10.
     */
    public void getNewsList(String userId, String pageNum) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_NEWS_LIST, true);
        requestInfo.put("user_id", userId);
        requestInfo.put("pageNo", pageNum);
        requestInfo.put("pageSize", 10);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                NewsBean newsBean = result.parseObject(NewsBean.class);
                mNewsView.getNewsList(newsBean);
            }

            // Errors are not forwarded, so a paging view gets no callback when a page fails to
            // load.
            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface NewsView {
        /**
         * Required callback with no default.
         */
        void getNewsList(NewsBean newsBean);
    }
}
