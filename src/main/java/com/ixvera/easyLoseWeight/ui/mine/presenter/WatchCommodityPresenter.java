/*
 * Looks up express delivery information for one order at AppConfig.URL_QUERY_EXPRESS. A success is
 * parsed into ViewLogisticsBean for wlSuccess, and failure details go unchanged to wlError. It is
 * one of the few presenters here that reports failures to its view.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.mine.bean.ViewLogisticsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class WatchCommodityPresenter extends BasePresenter {
    private Context mContext;
    private WatchCommodityView mView;

    public WatchCommodityPresenter(Context context, WatchCommodityView mView) {
        super(context);
        this.mContext = context;
        this.mView = mView;
    }

    public interface WatchCommodityView {
        void wlSuccess(ViewLogisticsBean bean);

        void wlError(int code, BaseResponseBean bean, Exception error, String tag);
    }

    /**
     * Both ids are put as given into a requestInfo that is freshly obtained on each call,
     * replacing the one held by the inherited field.
     */
    public void getExpressInfo(String user_id, String order_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_QUERY_EXPRESS, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("order_id", order_id);

        post(true, new OnRequestListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                ViewLogisticsBean viewLogisticsBean = bean.parseObject(ViewLogisticsBean.class);

                mView.wlSuccess(viewLogisticsBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String tag) {
                // All four failure arguments pass straight through, so the view sees the same
                // code, bean, exception and tag that the listener received.
                mView.wlError(code, bean, error, tag);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
