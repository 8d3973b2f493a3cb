/*
 * Sends a mobile-binding request built from a step number, mobile, captcha and event, and reports
 * the server's response code to a BindMobileView. Each binMobile call reassigns the inherited
 * requestInfo for URL_BIND_MOBILE, fills it, and then posts it. Only the success path reaches the
 * view.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class BindMobilePresenter extends BasePresenter {
    /**
     * Receives the response code on success; set once in the constructor.
     */
    private BindMobileView bindMobileView;

    public BindMobilePresenter(Context mContext, BindMobileView bindMobileView) {
        super(mContext);
        this.bindMobileView = bindMobileView;
    }

    /**
     * post is given only a listener, so all four fields have to be on requestInfo before it is
     * called.
     */
    public void binMobile(int step, String mobile, String captcha, String event) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_BIND_MOBILE, true);
        requestInfo.put("step", step);
        requestInfo.put("mobile", mobile);
        requestInfo.put("captcha", captcha);
        requestInfo.put("event", event);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // Passes the response code and not the data, so the view decides what each code
                // means.
                bindMobileView.onBindMobileSuccess(responseBean.getCode());
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface BindMobileView{
        /**
         * Called only from requestSuccess, with the code from the response.
         */
        void onBindMobileSuccess(int code);
    }
}
