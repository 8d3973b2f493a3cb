/*
 * Sends an experience-meal start time to AppConfig.PACKAGE_MESSAGE and, when the post succeeds,
 * signals the QueryPackageView without passing any data. The response body is never read, so the
 * view learns only that the request succeeded; failures and completion are ignored.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 查询包裹
 */
public class QueryPackagePresenter extends BasePresenter {

    private QueryPackageView queryPackageView;

    public QueryPackagePresenter(Context context,QueryPackageView queryPackageView) {
        super(context);
        this.queryPackageView = queryPackageView;
    }

    public interface QueryPackageView {
        void onPackageSuccess();
    }

    public void getPackage(String experienceCateringStartTime){
        // A fresh requestInfo replaces whatever an earlier call left in the inherited field, so
        // the start time must be put after this line and before post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.PACKAGE_MESSAGE,true);
        requestInfo.put("experience_catering_start_time",experienceCateringStartTime);               //体验餐开始时间
        post(false, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // A null view is tolerated here, and the success is then dropped.
                if(queryPackageView != null) {
                    queryPackageView.onPackageSuccess();
                }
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
