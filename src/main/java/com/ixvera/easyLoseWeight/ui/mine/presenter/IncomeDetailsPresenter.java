/*
 * Loads one page of balance entries for a user, filtered by time range and bill type, and passes
 * them to a BalanceBreakdownView. getIncomeDetails puts all six string arguments into the request
 * for AppConfig.URL_BALANCE_LIST and posts it. On success it parses the body into a
 * BalanceBreakdownBean.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.BalanceBreakdownBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class IncomeDetailsPresenter extends BasePresenter {

    private Context mContext;
    private BalanceBreakdownView mBalanceBreakdownView;

    public IncomeDetailsPresenter(Context context, BalanceBreakdownView balanceBreakdownView) {
        super(context);
        mContext = context;
        mBalanceBreakdownView = balanceBreakdownView;
    }

    public void getIncomeDetails(String startTime, String endTime, String bill_type, String pageNo, String pageSize, String user_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_BALANCE_LIST,true);
        requestInfo.put("startTime", startTime);
        requestInfo.put("endTime", endTime);
        requestInfo.put("bill_type", bill_type);
        // The paging values arrive from the caller as strings, so a page number must be formatted
        // before the call, e.g. page 1 as "1".
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", pageSize);
        requestInfo.put("user_id", user_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        BalanceBreakdownBean balanceBreakdownBean = info.parseObject(BalanceBreakdownBean.class);
                        // The bill_type captured from this call is returned with the result, so a
                        // view that requests several bill types can tell which one each response
                        // answers.
                        mBalanceBreakdownView.getIncomeDetails(balanceBreakdownBean,bill_type);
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

    public interface BalanceBreakdownView {
        void getIncomeDetails(BalanceBreakdownBean balanceBreakdownBean,String bill_type);
    }

}
