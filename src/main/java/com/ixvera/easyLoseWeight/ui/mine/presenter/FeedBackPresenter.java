/*
 * Submits user feedback made up of a type, text, an image URL and a contact. It has no view
 * interface: on success it closes FeedbackActivity through AppManager, and on failure it shows the
 * server's message as a toast.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.activity.FeedbackActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class FeedBackPresenter extends BasePresenter {

    public FeedBackPresenter(Context context) {
        super(context);
    }

    public void uploadFeedBack(String feedbackType, String content, String imgUrl, String contactWay) {
        // Only the four feedback fields are added here; no user_id is put.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.SUBMIT_FEEDBACK, true);
        requestInfo.put("feedback_type", feedbackType);
        requestInfo.put("content", content);
        requestInfo.put("img_url", imgUrl);
        requestInfo.put("contact_way", contactWay);
        post(true, new OnRequestListener() {
            @Override
            public void requestSuccess(Object rspBean) {
                // Finishes FeedbackActivity by class through AppManager, instead of through a view
                // callback.
                AppManager.getAppManager().finishActivity(FeedbackActivity.class);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Shows whatever msg the failure callback supplies.
                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
