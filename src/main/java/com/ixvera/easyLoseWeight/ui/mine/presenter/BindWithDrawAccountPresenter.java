/*
 * Binds a withdrawal account for a user. getBindAccount builds one request from the captcha, the
 * account fields and the mobile number, and on success passes the whole response to the view. The
 * event is fixed to "changeUserData", and a failure reaches no view method.
 */
package com.ixvera.easyLoseWeight.ui.mine.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class BindWithDrawAccountPresenter extends BasePresenter {
    private Context mContext;
    private BindWithDrawAccountView mBindWithDrawAccountView;

    public BindWithDrawAccountPresenter(Context context, BindWithDrawAccountView mBindWithDrawAccountView) {
        super(context);
        this.mContext = context;
        this.mBindWithDrawAccountView = mBindWithDrawAccountView;
    }

    public void getBindAccount(String code, String qr, String realName, String type, String userid, String phoneNumber, String alipay) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(AppConfig.URL_QUERY_ACCOUNT_BINDING, true);
        requestInfo.put("user_id", userid);
        requestInfo.put("captcha", code);
        requestInfo.put("qr_code", qr);
        requestInfo.put("real_name", realName);
        // pay_type is sent as given and also decides below whether the Alipay phone is included.
        requestInfo.put("pay_type", type);
        requestInfo.put("mobile", phoneNumber);
        requestInfo.put("event", "changeUserData");
        // Only pay_type "1" adds ali_phone; any other value, such as "2", leaves it out. A null
        // type throws here before anything is posted.
        if (type.equals("1")) {
            requestInfo.put("ali_phone", alipay);
        }
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean rspBean) {
                // The unparsed BaseResponseBean is handed to the view as it is.
                mBindWithDrawAccountView.getBindAccount(rspBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });

    }

    public interface BindWithDrawAccountView {
        void getBindAccount(BaseResponseBean userInfo);
    }
}
