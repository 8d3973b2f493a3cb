/*
 * Asks the GET_MODIFY_PHONE_CODE endpoint for a code for a mobile number and event, and reports
 * one integer to the view on both outcomes. getCode encodes the mobile, fills the inherited
 * requestInfo and posts it. Success passes the response code and failure passes the successCode
 * argument, so the view must tell the outcomes apart by the value alone.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class GetCaptchaPresenters extends BasePresenter {

    private GetCaptchaView mGetCaptchaView;
    private Context mContext;

    public GetCaptchaPresenters(Context context, GetCaptchaView getCaptchaView) {
        super(context);
        mContext = context;
        mGetCaptchaView = getCaptchaView;
    }

    public void getCode(String phoneNumbers, String event){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_MODIFY_PHONE_CODE,true);
        requestInfo.put("mobile", Base64Decode.getBase64Encode(phoneNumbers));
        requestInfo.put("event",event);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The response's code is the only thing forwarded; its data is not read.
                mGetCaptchaView.getCode(responseBean.getCode());
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {
                // Failure reaches the same callback as success, carrying successCode instead of a
                // response code.
                mGetCaptchaView.getCode(successCode);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface GetCaptchaView{

        /**
         * The empty default body lets an implementing view ignore the result.
         */
        default void getCode(int code){

        }
    }
}
