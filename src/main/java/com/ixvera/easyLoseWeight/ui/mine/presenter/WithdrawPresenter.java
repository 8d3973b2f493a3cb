/*
 * Drives the withdrawal screen in two steps. getAccountData loads the account's withdrawal info
 * from AppConfig.GET_WITHDRAW_INFO into a WithdrawBean. getAccountApply submits an amount and a
 * channel to AppConfig.URL_WITHDRAW_ACTION and reports the response code. Both share the inherited
 * requestInfo field, rebuilt at the start of each call, and one view receives both results.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithdrawBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

/**
 * 奖励提现
 */
public class WithdrawPresenter extends BasePresenter {

    private Context mContext;
    private WithdrawView mWithdrawView;

    public WithdrawPresenter(Context context, WithdrawView withdrawView) {
        super(context);
        this.mContext = context;
        this.mWithdrawView = withdrawView;
    }

    public interface WithdrawView {
        void getAccount(WithdrawBean withdrawBean);

        void getAccountApply(int code);
    }

    public void getAccountData() {
        // No parameters are added, so the request carries only what getRequestInfo supplies.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_WITHDRAW_INFO, true);

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                WithdrawBean withdrawBean = bean.parseObject(WithdrawBean.class);
                // A failed load produces no callback, so the view keeps whatever it showed before.
                mWithdrawView.getAccount(withdrawBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * money and pay_type are strings sent unchanged; this method does not check the amount.
     */
    public void getAccountApply(String user_id, String money, String pay_type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_WITHDRAW_ACTION, true);
        requestInfo.put("user_id", user_id);               //用户id
        requestInfo.put("money", money);               //提现金额
        requestInfo.put("pay_type", pay_type);               //提现交易渠道

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // As with the password and cancellation requests, only the code reaches the view,
                // not the parsed body.
                mWithdrawView.getAccountApply(bean.getCode());
            }

            // A failed withdrawal shows the server's message.
            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {
                ToastUtil.show(mContext, tag);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
