/*
 * Listener base that turns requestFailed into an optional short toast of msg, configured per
 * request through setToast. requestFinish does nothing by default.
 */
package com.example.framwork.noHttp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 只需实现 requestSuccess 的回调。失败时默认提示服务器给的信息（用 postNoToast 一类方法发出的请求不提示），
 * 子类覆盖 requestFailed 时可以先调 super.requestFailed 保留这个提示。
 */
public abstract class OnInterfaceRespListener<T> implements OnRequestListener<T> {

    private Context respToastContext;
    /**
     * Defaults to true, but no toast appears until setToast supplies a context.
     */
    private boolean respShowToast = true;

    /**
     * BasePresenter 发请求前设置：提示用的 context 和这次请求是否提示。
     */
    public void setToast(Context context, boolean showToast) {
        this.respToastContext = context;
        this.respShowToast = showToast;
    }

    @Override
    public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
        // Also stays silent when msg is null or empty.
        if (respShowToast && respToastContext != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(respToastContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestFinish() {
    }
}
