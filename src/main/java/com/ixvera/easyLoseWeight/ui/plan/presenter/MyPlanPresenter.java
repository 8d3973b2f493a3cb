/*
 * Loads the current user's plan from the MY_PLAN endpoint and hands the parsed MyPlanBean to a
 * MyPlanView. getPlan reads the stored user through SPUtils, fills the inherited requestInfo and
 * posts it through the base class. On success it calls onSuccess only when both the view and the
 * parsed bean are non-null. The failure and finish callbacks do nothing.
 */
package com.ixvera.easyLoseWeight.ui.plan.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.plan.bean.MyPlanBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.SPUtils;

public class MyPlanPresenter extends BasePresenter {

    private MyPlanView myPlanView;

    public MyPlanPresenter(Context context, MyPlanView myPlanView) {
        super(context);
        this.myPlanView = myPlanView;
    }

    public void getPlan(boolean isShowDialog) {
        UserInfo userInfo = (UserInfo) SPUtils.getInstance().readObject(context, "user_info");
        // The inherited requestInfo field is overwritten on every call before post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.MY_PLAN, true);
        // With no stored user, user_id 0 is sent instead of the request being skipped.
        requestInfo.put("user_id", userInfo != null ? userInfo.getId() : Integer.valueOf(0));
        // isShowDialog is passed straight through as the first argument of post.
        post(isShowDialog, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestFinish() {
            }

            @Override
            public void requestSuccess(BaseResponseBean base) {
                MyPlanBean myPlanBean = base.parseObject(MyPlanBean.class);
                if (myPlanView != null && myPlanBean != null) {
                    myPlanView.onSuccess(myPlanBean);
                }
            }

            @Override
            public void requestFailed(int httpCode, BaseResponseBean tipMsg, Exception e, String call) {

            }

        });
    }

    public interface MyPlanView {

        void onSuccess(MyPlanBean myPlanBean);
    }

}
