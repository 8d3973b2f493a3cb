/*
 * Fetches the list of order-cancellation reasons. It adds no parameters of its own to the request,
 * and on success parses the response into CancelReasonBean items and hands them to the view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.CancelReasonBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

import java.util.ArrayList;

public class CancelOrderPresenter extends BasePresenter {
    private CancelOrderView mCancelOrderView;

    public CancelOrderPresenter(Context context, CancelOrderView mCancelOrderView) {
        super(context);
        this.mCancelOrderView = mCancelOrderView;
    }

    public void getCancelOrder() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_CANCEL_REASON, true);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // The cast to ArrayList holds only if parseList really returns an ArrayList;
                // otherwise a ClassCastException is thrown here and the view is not called.
                ArrayList<CancelReasonBean> reasonList = (ArrayList<CancelReasonBean>) rspBean.parseList(CancelReasonBean.class);
                mCancelOrderView.getCancelOrder(reasonList);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Receives the parsed reason list on success only.
     */
    public interface CancelOrderView {
        void getCancelOrder(ArrayList<CancelReasonBean> reasonList);
    }
}
