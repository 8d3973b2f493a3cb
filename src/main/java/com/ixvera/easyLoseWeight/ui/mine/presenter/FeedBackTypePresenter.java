/*
 * Fetches the list of feedback types from the server and hands it to a view. getType fills the
 * inherited requestInfo for AppConfig.FEEDBACK_TYPE and posts it. On success the response is
 * parsed into FeedBackTypeBean items and passed to the FeedBackTypeView given to the constructor.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.FeedBackTypeBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.ArrayList;

public class FeedBackTypePresenter extends BasePresenter {
    private FeedBackTypeView feedBackTypeView;

    public FeedBackTypePresenter(Context context, FeedBackTypeView feedBackTypeView) {
        super(context);
        this.feedBackTypeView = feedBackTypeView;
    }

    public void getType() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.FEEDBACK_TYPE, true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                if (response != null) {
                    // parseList returns a list that is cast to ArrayList to fit the view's
                    // signature. A null response skips this and the view gets no call, and so does
                    // a failed request.
                    ArrayList<FeedBackTypeBean> feedBackTypeList = (ArrayList<FeedBackTypeBean>) response.parseList(FeedBackTypeBean.class);
                    feedBackTypeView.onTypeSuccess(feedBackTypeList);
                }
            }

            @Override
            public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface FeedBackTypeView {
        void onTypeSuccess(ArrayList<FeedBackTypeBean> feedBackTypeList);
    }
}
