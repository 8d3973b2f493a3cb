/*
 * Asks the server whether an app update exists and hands the parsed result to a view. The
 * constructor stores the view callback. getUpdateApp builds request info for the update URL, adds
 * a version type parameter and posts it. On success it parses the response body into an
 * UpdateAppBean and passes it to UpdateAppView. The failure and finish callbacks are empty, so the
 * view hears nothing unless the request succeeds.
 */
package com.ixvera.easyLoseWeight.ui.home.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.home.bean.UpdateAppBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class UpdateAppPresenter extends BasePresenter {

    private UpdateAppPresenter.UpdateAppView updateAppView;

    public UpdateAppPresenter(Context context, UpdateAppPresenter.UpdateAppView updateAppView) {
        super(context);
        this.updateAppView = updateAppView;
    }

    public void getUpdateApp() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_UPDATE_APP, true);
        requestInfo.put("versionType", "1");
        postNoLoadNoToast(new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                final UpdateAppBean updateAppBean = baseResponseBean.parseObject(UpdateAppBean.class);
                // The view is called without a null check, so the constructor must receive a
                // non-null UpdateAppView.
                updateAppView.getUpdateApp(updateAppBean);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean baseResponseBean, Exception exception, String errorMsg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }


    public interface UpdateAppView {
        void getUpdateApp(UpdateAppBean updateAppBean);
    }


}
