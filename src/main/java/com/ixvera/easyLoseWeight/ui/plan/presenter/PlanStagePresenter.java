/*
 * Queries the current user's plan stages from the MY_PLAN_STAGE endpoint and delivers them as a
 * list of PlanInfoBean to a PlanStageView. queryPlanStage builds the request from the user stored
 * through SPUtils and always passes true as the first argument of post. On success it parses a
 * list and forwards it only when both the view and the list are non-null. The failure and finish
 * callbacks are empty.
 */
package com.ixvera.easyLoseWeight.ui.plan.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.plan.bean.PlanInfoBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.SPUtils;

import java.util.List;

public class PlanStagePresenter extends BasePresenter {

    private PlanStageView planStageView;

    public PlanStagePresenter(Context context, PlanStageView planStageView){
        super(context);
        this.planStageView = planStageView;
    }

    /**
     * 查询方案阶段
     */
    public void queryPlanStage() {
        UserInfo userInfo = (UserInfo) SPUtils.getInstance().readObject(context, "user_info");
        // Replaces the inherited requestInfo on each call.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.MY_PLAN_STAGE, true);
        // Falls back to user_id 0 when no user is stored.
        requestInfo.put("user_id", userInfo != null ? userInfo.getId() : Integer.valueOf(0));
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestFailed(int httpCode, BaseResponseBean tipMsg, Exception e, String call) {

            }

            @Override
            public void requestFinish() {

            }

            @Override
            public void requestSuccess(BaseResponseBean str) {
                // Parses the body as a list rather than a single object.
                List<PlanInfoBean> planInfoBeanList = str.parseList(PlanInfoBean.class);
                // A null list is dropped, but an empty list is still passed on, so the view must
                // handle zero stages.
                if (null != planStageView && null != planInfoBeanList) {
                    planStageView.onPlanStageSuccess(planInfoBeanList);
                }
            }
        });
    }


    public interface PlanStageView {
        /**
         * Called only on success with a non-null list.
         */
        void onPlanStageSuccess(List<PlanInfoBean> planInfoBeanList);
    }

}
