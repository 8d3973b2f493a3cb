/*
 * Fetches a named configuration text from GET_PROTOCOL and passes it to a ProtocolView along with
 * the name that was requested. getProtocol sends config_name, posts through postNoLoadNoToast and
 * reads config_value from the response data. Failures are ignored.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ProtocolPresenter extends BasePresenter {

    private ProtocolView protocolView;

    public ProtocolPresenter(Context mContext, ProtocolView protocolView) {
        super(mContext);
        this.protocolView = protocolView;
    }

    public void getProtocol(String protocolName){
        // The second argument is false here, while most presenters in this package pass true.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_PROTOCOL,false);
        requestInfo.put("config_name",protocolName);
        postNoLoadNoToast(new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // Only config_value is read; the rest of the response data is not used.
                String protocol = responseBean.getNoteJson(responseBean.getData(),"config_value");
                if (protocolView != null) {
                    // Echoing protocolName back lets one view issue several requests and tell
                    // which answer arrived.
                    protocolView.onProtocolSuccess(protocolName, protocol);
                }
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface ProtocolView{
        void onProtocolSuccess(String protocolName, String protocol);
    }
}
