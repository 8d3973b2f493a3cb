/*
 * One-shot POST built from a Builder's url and parameters. postAsync finds the reply type from the
 * callback's declared type argument and queues an HttpCall on CallServer. On the main thread it
 * parses the whole body into that type with fastjson. Only a code equal to CODE_SUCCESS counts as
 * success; any success field is not consulted.
 */
package com.example.framwork.noHttp.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.framwork.noHttp.Bean.BaseResponse;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.HttpCall;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 构建式请求：ProRequest.get(context).setUrl(url).addParam(k, v).build().postAsync(callback)。
 * 返回的 json 整体解析成 callback 声明的类型，code 不是成功时回调 onFail。
 */
public class ProRequest {

    /**
     * 连接失败等没有服务器 code 时回调 onFail 的 code
     */
    public static final int CODE_NET_ERROR = -1;

    private final String url;
    private final Map<String, Object> params;

    private ProRequest(Builder builder) {
        this.url = builder.url;
        // The Builder's map is kept as is, and HttpCall copies it only when postAsync runs. A
        // Builder reused after build can therefore change the parameters of a later postAsync.
        this.params = builder.params;
    }

    public static Builder get(Context context) {
        return new Builder(context);
    }

    public <T extends BaseResponse> void postAsync(final ICallback<T> callback) {
        final Class<T> clazz = responseClass(callback);
        CallServer.getRequestInstance().add(new HttpCall(HttpCall.POST, url, params, new HttpCall.Callback() {
            @Override
            public void onResponse(int status, String body) {
                T response;
                try {
                    response = JSON.parseObject(body, clazz);
                } catch (Exception e) {
                    response = null;
                }
                // Null covers both a body fastjson rejects and one that parses to nothing. The
                // HTTP status is then reported as the code.
                if (response == null) {
                    callback.onFail(status, "数据解析失败");
                    return;
                }
                if (response.getCode() == BaseResponse.CODE_SUCCESS) {
                    callback.onSuccess(response);
                } else {
                    callback.onFail(response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network errors give -1 and the exception's message, or its toString when it has
                // no message.
                callback.onFail(CODE_NET_ERROR, e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }));
    }

    /**
     * callback 声明的泛型实参，取不到时用 BaseResponse
     */
    @SuppressWarnings("unchecked")
    private static <T extends BaseResponse> Class<T> responseClass(ICallback<T> callback) {
        // Reads only the interfaces the callback's own class implements directly, so new
        // ICallback<UserResp>(){...} yields UserResp. A type variable, a nested generic argument
        // or an indirect implementation falls back to BaseResponse.
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ICallback.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        return (Class<T>) BaseResponse.class;
    }

    public static class Builder {
        private String url;
        private final Map<String, Object> params = new LinkedHashMap<>();

        private Builder(Context context) {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }
}
