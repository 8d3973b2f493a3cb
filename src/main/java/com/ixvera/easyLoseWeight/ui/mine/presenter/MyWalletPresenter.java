/*
 * Fetches the wallet and withdrawal data and hands the parsed WithDrawDetailBean to a
 * MyWalletView. The flow is to rebuild the inherited requestInfo and call post(true, ...); a
 * successful response calls getWalletData. Failures are not reported.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.WithDrawDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class MyWalletPresenter extends BasePresenter {
    private Context mContext;
    private MyWalletView myWalletView;

    public MyWalletPresenter(Context context, MyWalletView myWalletView) {
        super(context);
        this.mContext = context;
        this.myWalletView = myWalletView;
    }

    /**
     * No fields are added, so the request carries only what getRequestInfo supplies.
     */
    public void getWithDrawDetail() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_MY_WALLET, true);
        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean result) {
                WithDrawDetailBean data = result.parseObject(WithDrawDetailBean.class);
                myWalletView.getWalletData(data);
            }

            // This branch is empty, so the view is never told about a failed load.
            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * getWalletData has no default and must be implemented by every view.
     */
    public interface MyWalletView {

        void getWalletData(WithDrawDetailBean data);
    }
}
