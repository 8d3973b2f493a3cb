/*
 * Lists, adds and unbinds a user's devices, reporting each result to a BindDeviceView. Every
 * method replaces the inherited requestInfo, puts its parameters, posts, and forwards the outcome
 * from the listener. BindDeviceView gives default no-op bodies for all four callbacks, so a view
 * overrides only the ones it needs.
 */
package com.ixvera.easyLoseWeight.ui.device.presenter;

import android.content.Context;

import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.common.BaseRequestInfo;
import com.ixvera.easyLoseWeight.ui.device.bean.BindDeviceBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class BindDevicePresenter extends BasePresenter {
    public BindDevicePresenter(Context context, BindDeviceView bindDeviceView) {
        super(context);
        mContext = context;
        mBindDeviceView = bindDeviceView;
    }

    /**
     * The callbacks call this directly without a null check, so a non-null view must be passed to
     * the constructor.
     */
    private BindDeviceView mBindDeviceView;
    private Context mContext;


    public void getBindDevice(String user_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.GET_BIND_DEVICE, true);
        requestInfo.put("user_id", user_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                BindDeviceBean bindDeviceBean = baseResponseBean.parseObject(BindDeviceBean.class);
                // The parsed bean is handed over without a null check, so an implementation of
                // getBindDevice must cope with a null argument.
                mBindDeviceView.getBindDevice(bindDeviceBean);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {
                // A failure reaches the view only as getBindDeviceError, with no code or message.
                mBindDeviceView.getBindDeviceError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getAddDevice(String user_id, String device_title, String device_code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_ADD_DEVICE, true);
        requestInfo.put("user_id", user_id);
        // device_type is always the same fixed string; only the title and the code come from the
        // caller.
        requestInfo.put("device_type", "四电极");
        requestInfo.put("device_title", device_title);
        requestInfo.put("device_code", device_code);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // On success the view gets the server's response code, and on failure the request
                // code; both arrive through getAddDevice, so the view tells them apart only by
                // value.
                mBindDeviceView.getAddDevice(baseResponseBean.getCode());
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {
                mBindDeviceView.getAddDevice(requestCode);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void getUnbindDevice(String user_id, String device_id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(AppConfig.URL_UNBIND_DEVICE, true);
        requestInfo.put("user_id", user_id);
        requestInfo.put("device_id", device_id);
        post(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // Success carries no data, and the failure branch is empty, so a failed unbind
                // produces no callback.
                mBindDeviceView.getUnbindDevice();
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public interface BindDeviceView {
        /**
         * The default bodies do nothing, so an unimplemented callback simply drops its result.
         */
        default void getBindDevice(BindDeviceBean bindDevice) {

        }

        default void getAddDevice(int code) {

        }

        default void getUnbindDevice() {

        }

        default void getBindDeviceError() {

        }
    }
}
