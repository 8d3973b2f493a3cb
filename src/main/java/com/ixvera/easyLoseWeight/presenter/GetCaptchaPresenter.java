/*
 * Requests a captcha for a mobile number, event and invite code from the GET_CAPTCHA endpoint.
 * getCaptcha passes the mobile through Base64Decode.getBase64Encode, fills the inherited
 * requestInfo and posts it. On success it shows the server message as a toast and hands the data's
 * msgTips value to the view. On failure it only shows the failure message as a toast.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

public class GetCaptchaPresenter extends BasePresenter {
    private GetCaptchaView getCaptchaView;

    public GetCaptchaPresenter(Context mContext, GetCaptchaView getCaptchaView) {
        super(mContext);
        this.getCaptchaView = getCaptchaView;
    }

    /**
     * isLoading is forwarded as getRequestInfo's second argument, which the other presenters here
     * set to a fixed value.
     */
    public void getCaptcha(String mobile, String event, String inviteCode, boolean isLoading) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_CAPTCHA, isLoading);
        // The mobile is sent only in its encoded form, while event and inviteCode go as given.
        String value = Base64Decode.getBase64Encode(mobile);
        requestInfo.put("mobile", value);
        requestInfo.put("event", event);
        requestInfo.put("invite_code", inviteCode);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String msgTips = responseBean.getNoteJson(responseBean.getData(), "msgTips");
                ToastUtil.show(context, responseBean.getMessage());
                // The view is null-checked, so a presenter built with a null view still shows the
                // toast but delivers nothing.
                if (getCaptchaView != null) {
                    getCaptchaView.onCaptchaSuccess(msgTips);
                }
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {
                // The view is not told about failures. The user sees only msg.
                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface GetCaptchaView{
        void onCaptchaSuccess(String msg);
    }
}
