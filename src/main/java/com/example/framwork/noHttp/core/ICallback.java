/*
 * ProRequest callback: the whole parsed reply on success, else a code and message.
 */
package com.example.framwork.noHttp.core;

import com.example.framwork.noHttp.Bean.BaseResponse;

/**
 * ProRequest 的回调，在主线程调用。T 是整个返回 json 解析成的类型。
 */
public interface ICallback<T extends BaseResponse> {

    void onSuccess(T response);

    void onFail(int code, String msg);
}
