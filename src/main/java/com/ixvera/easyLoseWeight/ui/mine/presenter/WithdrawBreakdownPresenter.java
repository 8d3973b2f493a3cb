/*
 * Fetches a page of withdrawal records for a user between a start and an end time from
 * AppConfig.URL_WITHDRAW_DETAIL and passes the parsed WithdrawDetailsBean to the
 * WithdrawBreakdownView. The inherited requestInfo is rebuilt on each call. Only a successful post
 * reaches the view, since the failure and completion callbacks are empty.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithdrawDetailsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

/**
 * 奖励提现明细
 */
public class WithdrawBreakdownPresenter extends BasePresenter {

    private Context mContext;
    private WithdrawBreakdownView withdrawBreakdownView;

    public WithdrawBreakdownPresenter(Context context, WithdrawBreakdownView withdrawBreakdownView) {
        super(context);
        this.mContext = context;
        this.withdrawBreakdownView = withdrawBreakdownView;
    }

    public interface WithdrawBreakdownView {
        void getWithDrawDetail(WithdrawDetailsBean withdrawDetailsBean);
    }

    /**
     * Unlike the reward details request, the caller sets pageSize as well; all five values are
     * strings forwarded unchanged.
     */
    public void getWithDrawDetail(String user_id, String stare_time, String end_time, String pageNo, String pageSize) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_WITHDRAW_DETAIL, true);
        requestInfo.put("user_id", user_id);                 //用户id
        // The start time goes under the key stare_time and the end time under end_time; the keys
        // are sent exactly as written here.
        requestInfo.put("stare_time", stare_time);               //开始时间
        requestInfo.put("end_time", end_time);               //结束时间
        requestInfo.put("pageNo", pageNo);               //当前页
        requestInfo.put("pageSize", pageSize);               //每页数量
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                WithdrawDetailsBean withdrawDetailsBean = bean.parseObject(WithdrawDetailsBean.class);
                // Called without a null check, so the view given to the constructor must not be
                // null.
                withdrawBreakdownView.getWithDrawDetail(withdrawDetailsBean);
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
