/*
 * Fetches the details of one information item by id and delivers the parsed InformationDetailsBean
 * to an InformationDetailsView. getDetails builds the request into the requestInfo field inherited
 * from BasePresenter, adds info_id and then posts it. Only a successful request reaches the view.
 */
package com.ixvera.easyLoseWeight.ui.information.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class InformationDetailsPresenter extends BasePresenter {

    /**
     * May be null; the success callback checks it first, so a presenter built with null simply
     * discards the result.
     */
    private InformationDetailsView informationDetailsView;

    public InformationDetailsPresenter(Context context, InformationDetailsView informationDetailsView) {
        super(context);
        this.informationDetailsView = informationDetailsView;
    }

    public interface InformationDetailsView {
        void onSuccess(InformationDetailsBean detailsBean);
    }


    public void getDetails(String info_id) {
        // requestInfo is shared presenter state that is replaced on each call, so info_id must be
        // put after this line and before post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.INFORMATION_DETAILS, false);
        requestInfo.put("info_id", info_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                InformationDetailsBean detailsBean = bean.parseObject(InformationDetailsBean.class);
                if (informationDetailsView != null) informationDetailsView.onSuccess(detailsBean);
            }

            @Override
            public void requestFailed(int what, BaseResponseBean bean, Exception e, String netUrl) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
