/*
 * Checks and sets the payment password, reporting response codes to a PayOldPasswordView. Both
 * methods rebuild the inherited requestInfo, add fields and call post(true, ...). The check
 * forwards both success and failure codes to the view. Setting a password forwards only success.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.utils.Base64Decode;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class PayOldPasswordPresenter extends BasePresenter {
    private Context mContext;
    private PayOldPasswordView mPayOldPasswordView;

    public PayOldPasswordPresenter(Context context, PayOldPasswordView mPayOldPasswordView) {
        super(context);
        this.mContext = context;
        this.mPayOldPasswordView = mPayOldPasswordView;
    }

    /**
     * captcha must not be null, because isEmpty is called on it directly. An empty string leaves
     * the captcha field out.
     */
    public void checkPayPassword(String pay_password, String type, String captcha) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_CHECK_PAY_PASSWORD, true);
        // pay_password is sent exactly as passed, while setPayPassword passes its value through
        // Base64Decode.getBase64Encode first.
        requestInfo.put("pay_password", pay_password);
        requestInfo.put("type", type);
        if (!captcha.isEmpty()) {
            requestInfo.put("captcha", captcha);
        }
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                mPayOldPasswordView.checkPayPassword(result.getCode());
            }

            // This is the only failure branch in this package that reaches the view.
            // checkPayPassword receives one call either way, so the view must read the code to
            // tell a pass from a failure.
            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {
                mPayOldPasswordView.checkPayPassword(code);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void setPayPassword(String payPassword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_SET_PAY_PASSWORD, true);
        // The password goes through Base64Decode.getBase64Encode before being put, so callers pass
        // the plain value.
        requestInfo.put("pay_password", Base64Decode.getBase64Encode(payPassword));
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                mPayOldPasswordView.setPayPassword(result.getCode());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean framework, Exception e, String message) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Both callbacks default to empty, so a view implements only the one it uses.
     */
    public interface PayOldPasswordView {

        default void checkPayPassword(int code) {

        }

        default void setPayPassword(int code) {

        }
    }
}
