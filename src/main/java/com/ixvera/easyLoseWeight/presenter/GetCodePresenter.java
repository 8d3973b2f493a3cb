/*
 * Sends verification codes for a mobile number and type, and checks them. Each constructor sets
 * only one of the two view fields: getCode reports to GetCodeView and verificationCode reports to
 * VerificationCodeView. Each method therefore needs a presenter built with its matching view,
 * because the other field stays null. Both methods rebuild the inherited requestInfo and post it
 * with an OnInterfaceRespListener.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.AppApplication;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;

public class GetCodePresenter extends BasePresenter {

    private GetCodeView getCodeView;
    private VerificationCodeView verificationCodeView;
    public GetCodePresenter(Context context, GetCodeView getCodeView) {
        super(context);
        this.getCodeView = getCodeView;
    }

    public GetCodePresenter(Context context, VerificationCodeView verificationCodeView){
        super(context);
        this.verificationCodeView = verificationCodeView;
    }

    /**
     * Besides mobile and type, this adds the current user's id from AppApplication and is_test set
     * to 0. getUserInfo() is dereferenced directly, so a user must be present before this is
     * called.
     */
    public void getCode(String phoneNumbers,int type){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);
        requestInfo.put("mobile",phoneNumbers);
        requestInfo.put("type",type);
        requestInfo.put("user_id", ((AppApplication)AppApplication.get()).getUserInfo().getId());
        requestInfo.put("is_test",0);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // If the response is null, onCodeSuccess is not called and the view hears nothing.
                if(null != responseBean){
                    // The code handed to the view is the "code" field of the response data.
                    String code = responseBean.getNoteJson(responseBean.getData(),"code");
                    getCodeView.onCodeSuccess(code);
                }
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {
                // A toast is shown only for this exact message text. Every failure, including this
                // one, is still forwarded to codeError.
                if ("验证码五分钟有效，请勿重复发送！".equals(msg)) {
                    ToastUtil.show(context,"验证码五分钟有效，请勿重复发送！");
                }
                getCodeView.codeError(successCode,responseBean,e,msg);
            }

        });
    }

    public interface GetCodeView{
        void onCodeSuccess(String code);

        void codeError(int successCode, BaseResponseBean responseBean, Exception e, String msg);
    }
    /**
     * Both methods default to no-ops, so a view implements only the callbacks it needs.
     */
    public interface VerificationCodeView{
        default void verificationCode(){

        }

        default void codeError(int successCode, BaseResponseBean responseBean, Exception e, String msg){

        }
    }
    /**
     * @param code 要验证的验证码
     */
    public void verificationCode(String phoneNumbers,String code,int type){
        // Sends mobile, type and the code to check. Unlike getCode, it adds no user id or is_test.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("",true);
        requestInfo.put("mobile",phoneNumbers);
        requestInfo.put("type",type);
        requestInfo.put("code",code);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // Success carries no data to the view because the response is not read.
                verificationCodeView.verificationCode();
            }

            @Override
            public void requestFailed(int successCode, BaseResponseBean responseBean, Exception e, String msg) {
                verificationCodeView.codeError(successCode,responseBean,e,msg);
            }

        });
    }
}
