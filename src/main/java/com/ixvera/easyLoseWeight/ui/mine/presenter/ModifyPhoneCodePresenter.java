/*
 * Checks a phone captcha and submits a new password, reporting a result code for each to a
 * ModifyPhoneCodeView. checkCaptcha and modifyPassword each refill the inherited requestInfo for
 * their own endpoint and post it. The view's methods have empty defaults, so an implementer
 * overrides only the one it needs.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.app.Activity;
import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class ModifyPhoneCodePresenter extends BasePresenter {

    private Context mContext;
    private ModifyPhoneCodeView mModifyPhoneCodeView;

    /**
     * The Activity is passed on as the Context that the base presenter takes.
     */
    public ModifyPhoneCodePresenter(Activity context, ModifyPhoneCodeView modifyPhoneCodeView) {
        super(context);
        mContext = context;
        mModifyPhoneCodeView = modifyPhoneCodeView;
    }

    public void checkCaptcha(String mobile, String code, String event) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_CHECK_CAPTCHA, true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("captcha", code);
        requestInfo.put("event", event);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        // Only a successful check reports, with the response code; a failed check
                        // calls nothing, so a view waiting on this call hears nothing when it
                        // fails.
                        mModifyPhoneCodeView.checkCaptcha(info.getCode());
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }

    public void modifyPassword(String newPassword, String againNewPassword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_PHONE_MODIFY_PASSWORD, true);
        requestInfo.put("password", newPassword);
        // Both entries are sent as typed, under password and password_sure, and no match check
        // happens here.
        requestInfo.put("password_sure", againNewPassword);
        post(true, new OnRequestListener<BaseResponseBean>() {
                    @Override
                    public void requestSuccess(BaseResponseBean info) {
                        mModifyPhoneCodeView.modifyPassword(info.getCode());
                    }

                    @Override
                    public void requestFailed(int code, BaseResponseBean info, Exception e, String message) {
                        // Unlike checkCaptcha, a failure also reaches the view, through the same
                        // modifyPassword callback with the failure code. The view must therefore
                        // read the code to tell success from failure.
                        mModifyPhoneCodeView.modifyPassword(code);
                    }

                    @Override
                    public void requestFinish() {

                    }
                }
        );
    }

    public interface ModifyPhoneCodeView {
        default void checkCaptcha(int code) {

        }

        default void modifyPassword(int code) {

        }
    }

}
