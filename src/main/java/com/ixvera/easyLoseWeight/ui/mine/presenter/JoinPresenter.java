/*
 * Loads a page of join entries for AppConfig.URL_JOIN_LIST and hands them to a JoinListView.
 * getJoinList sends the page number with a fixed page size of 10. On success it parses the body
 * into a JoinBean for the view; a failed request calls nothing.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.JoinBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class JoinPresenter extends BasePresenter {

    private JoinListView joinListView;

    public JoinPresenter(Context context, JoinListView joinListView) {
        super(context);
        this.joinListView = joinListView;
    }

    public void getJoinList(int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_JOIN_LIST, true);
        // Both paging values are put as ints. pageNo comes straight from the caller, so whether
        // pages count from 0 or 1 is up to the server.
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 10);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        JoinBean joinBean = info.parseObject(JoinBean.class);
                        joinListView.getJoinList(joinBean);
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }

    public interface JoinListView {
        void getJoinList(JoinBean joinBean);
    }

}
