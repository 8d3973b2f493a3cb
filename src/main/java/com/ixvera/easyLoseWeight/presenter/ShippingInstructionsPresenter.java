/*
 * Queries the QUERY_FREIGHT endpoint for the entry named by configName and passes the response to
 * a ShippingInstructionsView, parsed as an InstructionBean. queryInstruction fills the inherited
 * requestInfo with config_name and posts it. Only the success path reaches the view.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.adapter.bean.InstructionBean;
import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ShippingInstructionsPresenter extends BasePresenter {

    private ShippingInstructionsView shippingInstructionsView;

    public ShippingInstructionsPresenter(Context mContext, ShippingInstructionsView shippingInstructionsView) {
        super(mContext);
        this.shippingInstructionsView = shippingInstructionsView;
    }

    public void queryInstruction(String configName) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.QUERY_FREIGHT, true);
        // configName is sent under the key config_name, the same key ProtocolPresenter uses.
        requestInfo.put("config_name", configName);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // Whatever parseObject returns is handed to the view unchanged.
                InstructionBean instructionBean = responseBean.parseObject(InstructionBean.class);
                shippingInstructionsView.onInstructionsSuccess(instructionBean);
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface ShippingInstructionsView{
        /**
         * Called only from requestSuccess.
         */
        void onInstructionsSuccess(InstructionBean instructionBean);
    }
}
