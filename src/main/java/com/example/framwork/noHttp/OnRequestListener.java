package com.example.framwork.noHttp;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 请求回调，全部在主线程调用。
 * 成功时 result 是 BasePresenter 按实体类型解析出的对象（没有给实体类时就是返回的 BaseResponseBean）；
 * 失败时给出 code、返回体（连接失败时为 null）、异常（服务器返回的错误时为 null）和提示信息。
 */
public interface OnRequestListener<T> {

    void requestSuccess(T result);

    void requestFailed(int code, BaseResponseBean bean, Exception e, String msg);

    void requestFinish();
}
