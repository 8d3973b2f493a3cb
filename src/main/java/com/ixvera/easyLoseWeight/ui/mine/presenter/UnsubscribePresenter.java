/*
 * Sends an account cancellation request to AppConfig.URL_CANCEL_ACCOUNT and reports only the
 * response code to the UnsubscribeView.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 账户注销
 */
public class UnsubscribePresenter extends BasePresenter {

    private UnsubscribeView unsubscribeView;

    public UnsubscribePresenter(Context context,UnsubscribeView unsubscribeView) {
        super(context);
        this.unsubscribeView = unsubscribeView;
    }

    public interface UnsubscribeView {
        void getCancelAccount(int code);
    }
    public void getCancelAccount(){
        // No fields are added after this line, so the request carries only what getRequestInfo
        // puts in.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_CANCEL_ACCOUNT,true);

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only the numeric code is passed on, not the message or data. A failed post never
                // reaches the view.
                unsubscribeView.getCancelAccount(bean.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
