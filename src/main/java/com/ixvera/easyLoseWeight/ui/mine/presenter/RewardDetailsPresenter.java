/*
 * Fetches one page of reward records for a user within a time range from
 * AppConfig.URL_AWARD_RECORD and passes the parsed RewardDetailsBean to the RewardDetailsView. The
 * request is rebuilt in the inherited requestInfo on every call. Failures and completion are
 * ignored, so the view hears only of successes.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.RewardDetailsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 我的奖励明细
 */
public class RewardDetailsPresenter extends BasePresenter {

    private Context mContext;
    private RewardDetailsView mRewardDetailsView;

    public RewardDetailsPresenter(Context context, RewardDetailsView rewardDetailsView) {
        super(context);
        this.mContext = context;
        this.mRewardDetailsView = rewardDetailsView;
    }

    public interface RewardDetailsView {
        void getRewardDetails(RewardDetailsBean rewardDetailsBean);
    }

    /**
     * All filter values arrive as strings and are forwarded unchanged, so their formatting is up
     * to the caller; only pageSize is fixed, at 10.
     */
    public void getRewardDetails(String user_id, String pageNo, String startTime, String endTime) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_AWARD_RECORD, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 10);
        requestInfo.put("startTime", startTime);
        requestInfo.put("endTime", endTime);
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                RewardDetailsBean rewardDetailsBean = bean.parseObject(RewardDetailsBean.class);
                // Called without a null check, so the view given to the constructor must not be
                // null.
                mRewardDetailsView.getRewardDetails(rewardDetailsBean);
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
