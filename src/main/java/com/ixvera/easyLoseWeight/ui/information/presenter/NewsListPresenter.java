/*
 * Loads paged news lists and the header data for the information screen. Each constructor stores
 * one of the two view interfaces and leaves the other null, so a presenter serves only the
 * matching request. getNewsList reports to NewsListView and getInformationHeaderData reports to
 * NewsHeaderListView; the other path does nothing on success. Both methods rebuild the shared
 * requestInfo before posting.
 */
package com.ixvera.easyLoseWeight.ui.information.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.information.bean.NewsHeaderBean;
import com.ixvera.easyLoseWeight.ui.information.bean.NewsListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.List;

public class NewsListPresenter extends BasePresenter {
    /**
     * Set only by the first constructor, otherwise null.
     */
    private NewsListView newsListView;
    /**
     * Set only by the second constructor, otherwise null.
     */
    private NewsHeaderListView newsHeaderListView;

    public NewsListPresenter(Context context, NewsListView newsListView) {
        super(context);
        this.newsListView = newsListView;
    }

    public NewsListPresenter(Context context, NewsHeaderListView newsHeaderListView) {
        super(context);
        this.newsHeaderListView = newsHeaderListView;
    }

    public interface NewsListView {
        void onNewsSuccess(NewsListBean newsListBean);

        /**
         * This presenter never calls onFinish, since requestFinish is empty in both requests.
         */
        void onFinish();

        void onError(int code, String msg);
    }

    public interface NewsHeaderListView {
        void onNewsSuccess(List<NewsHeaderBean> resultBeans);
    }

    /**
     * pageNo is sent as given, while pageSize is fixed at 10, so every call asks for a page of ten
     * records.
     */
    public void getNewsList(int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.NEWS_LIST, false);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 10);
        post(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                NewsListBean records = bean.parseObject(NewsListBean.class);
                if (newsListView != null) newsListView.onNewsSuccess(records);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean bean, Exception e, String netUrl) {
                // onError receives the listener's what code as code and the request URL as msg,
                // not a message from the server.
                if (newsListView != null) newsListView.onError(what, netUrl);
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public void getInformationHeaderData() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.INFORMATION_HEADER_DATA, false);
        post(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                List<NewsHeaderBean> newsListBeans = bean.parseList(NewsHeaderBean.class);
                // Returns early when the presenter was built for NewsListView or when parsing
                // yields null, so the header view never receives a null list.
                if (newsHeaderListView == null || newsListBeans == null) return;
                newsHeaderListView.onNewsSuccess(newsListBeans);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean bean, Exception e, String netUrl) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
