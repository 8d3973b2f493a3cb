/*
 * Loads one page of feedback records and delivers it to a view. getFeedBackType builds the request
 * for AppConfig.FEEDBACK_RECORD with a fixed page size and the caller's page number, then posts
 * it. On success it parses the body into a FeedbackRecordBean for the FeedbackRecordView set at
 * construction.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.FeedbackRecordBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class FeedbackRecordPresenter extends BasePresenter {

    private FeedbackRecordView feedbackRecordView;

    public FeedbackRecordPresenter(Context context, FeedbackRecordView feedbackRecordView) {
        super(context);
        this.feedbackRecordView = feedbackRecordView;
    }

    public void getFeedBackType(int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.FEEDBACK_RECORD, true);
        requestInfo.put("pageSize", 10);
        // pageNo is sent as a string while pageSize stays the int 10; for example, page 3 is put
        // as "3".
        requestInfo.put("pageNo", pageNo + "");
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        // The parsed bean is passed on as it is, and a failed request reaches no
                        // view method.
                        FeedbackRecordBean feedbackRecordBean = info.parseObject(FeedbackRecordBean.class);
                        feedbackRecordView.getFeedbackRecord(feedbackRecordBean);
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

    public interface FeedbackRecordView {
        void getFeedbackRecord(FeedbackRecordBean feedbackRecordBean);
    }
}
