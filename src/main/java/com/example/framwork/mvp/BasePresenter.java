/*
 * Base presenter that turns the current requestInfo into an HttpCall, queues it on CallServer and
 * maps the reply onto an OnRequestListener. The public send methods only choose the method,
 * loading text, toast flag and optional files before calling request. On the main thread the reply
 * is parsed as BaseResponse, offered to the global filter, then converted to the entity type set
 * at construction. The dialog is dismissed before any listener call, and every delivered reply
 * ends with requestFinish.
 */
package com.example.framwork.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.example.framwork.noHttp.Bean.BaseResponse;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.FilterExecuteLinstener;
import com.example.framwork.noHttp.HttpCall;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.noHttp.RequestInfo;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * presenter 基类：子类先把 requestInfo 设为这次请求的地址和参数，再调 post/get 发出。
 * 请求在后台执行，回调都在主线程：成功时 data 按构造时给的实体类和 EntityType 解析后交给 requestSuccess
 * （没给实体类时交出返回的 BaseResponseBean）；服务器返回失败或连接失败时调 requestFailed；最后调 requestFinish。
 * 带加载文字（或 true）的请求在 Activity 上显示进度框。
 */
public class BasePresenter<T> {

    /**
     * 连接失败、没有服务器 code 时 requestFailed 收到的 code
     */
    public static final int CODE_NET_ERROR = -1;
    private static final String DEFAULT_LOADING = "加载中...";
    private static final String NET_ERROR_MSG = "网络连接失败，请稍后重试";

    protected Context context;
    /**
     * Must be set before any send method, or request throws. HttpCall copies its entries, so later
     * edits only affect later requests.
     */
    protected RequestInfo requestInfo;

    /**
     * Null with the one-argument constructor, in which case requestSuccess gets the BaseResponse
     * itself.
     */
    private Class<T> entityClass;
    private EntityType entityType;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public BasePresenter(Context context, Class<T> entityClass, EntityType entityType) {
        this.context = context;
        this.entityClass = entityClass;
        // A null type means ENTITY.
        this.entityType = entityType == null ? EntityType.ENTITY : entityType;
    }

    public <E> void post(boolean showLoading, OnRequestListener<E> listener) {
        request(HttpCall.POST, showLoading ? DEFAULT_LOADING : null, true, null, listener);
    }

    public <E> void post(String loadingText, OnRequestListener<E> listener) {
        request(HttpCall.POST, loadingText, true, null, listener);
    }

    public <E> void postNoToast(String loadingText, OnRequestListener<E> listener) {
        request(HttpCall.POST, loadingText, false, null, listener);
    }

    public <E> void postNoLoadNoToast(OnRequestListener<E> listener) {
        request(HttpCall.POST, null, false, null, listener);
    }

    public <E> void get(String loadingText, OnRequestListener<E> listener) {
        request(HttpCall.GET, loadingText, true, null, listener);
    }

    /**
     * 上传文件：fileMap 的值是一个本地文件路径或路径列表，按键名作为文件发出，requestInfo 里的参数一同发出。
     */
    public <E> void postImage(String loadingText, HashMap<String, Object> fileMap, OnRequestListener<E> listener) {
        request(HttpCall.POST, loadingText, true, fileMap, listener);
    }

    public <E> void postImageMoreNoToasts(String loadingText, HashMap<String, Object> fileMap, OnRequestListener<E> listener) {
        request(HttpCall.POST, loadingText, false, fileMap, listener);
    }

    @SuppressWarnings("unchecked")
    private <E> void request(String method, String loadingText, boolean showToast, Map<String, Object> fileMap,
                             final OnRequestListener<E> listener) {
        if (requestInfo == null) {
            throw new IllegalStateException("requestInfo is not set");
        }
        // The toast flag is stored on the listener, so a listener shared by two requests keeps
        // whichever setting was set last.
        if (listener instanceof OnInterfaceRespListener) {
            ((OnInterfaceRespListener<E>) listener).setToast(context, showToast);
        }
        final Class<T> clazz = entityClass;
        final EntityType type = entityType;
        final Dialog dialog = showLoading(loadingText);
        // The callback is created before the call exists, so it reads the call's sequence number
        // through this holder, which is filled before queueing.
        final HttpCall[] holder = new HttpCall[1];
        HttpCall call = new HttpCall(method, requestInfo.getUrl(), requestInfo, new HttpCall.Callback() {
            @Override
            public void onResponse(int status, String body) {
                dismiss(dialog);
                BaseResponse response;
                try {
                    response = BaseResponse.parse(body);
                } catch (Exception e) {
                    // For a body that is not a JSON object, the HTTP status becomes the code. The
                    // message is a server-error text from status 400 up, otherwise a parse-failure
                    // text.
                    listener.requestFailed(status, null, e, status >= 400 ? "服务器错误(" + status + ")" : "数据解析失败");
                    listener.requestFinish();
                    return;
                }
                FilterExecuteLinstener filter = CallServer.getRequestInstance().getFilterExecuteListener();
                int what = holder[0].getWhat();
                // logoutOfDate is asked only when filterOperation returns false. If either returns
                // true the reply is swallowed, so only requestFinish runs.
                if (filter != null && (filter.filterOperation(context, response, clazz != null, what)
                        || filter.logoutOfDate(response, what))) {
                    listener.requestFinish();
                    return;
                }
                if (response.isSuccess()) {
                    Object result = response;
                    if (clazz != null) {
                        // LIST parses data as an array of clazz and ENTITY as one object. The cast
                        // to E is unchecked.
                        result = type == EntityType.LIST ? response.parseList(clazz) : response.parseObject(clazz);
                    }
                    listener.requestSuccess((E) result);
                } else {
                    listener.requestFailed(response.getCode(), response, null, response.getMessage());
                }
                listener.requestFinish();
            }

            @Override
            public void onFailure(Exception e) {
                dismiss(dialog);
                // Connection, timeout and file errors all report code -1 with the fixed
                // network-failure text.
                listener.requestFailed(CODE_NET_ERROR, null, e, NET_ERROR_MSG);
                listener.requestFinish();
            }
        });
        holder[0] = call;
        if (fileMap != null) {
            for (Map.Entry<String, Object> entry : fileMap.entrySet()) {
                Object value = entry.getValue();
                // Each non-null element of a collection becomes its own part under the same key,
                // e.g. imgs → [a.jpg, b.jpg] gives two imgs parts. An empty map leaves the call a
                // plain form post.
                if (value instanceof Collection) {
                    for (Object path : (Collection<?>) value) {
                        if (path != null) {
                            call.addFile(entry.getKey(), new File(String.valueOf(path)));
                        }
                    }
                } else if (value != null) {
                    call.addFile(entry.getKey(), new File(String.valueOf(value)));
                }
            }
        }
        CallServer.getRequestInstance().add(call);
    }

    private Dialog showLoading(String text) {
        // No dialog is shown without text, without an Activity context, or when that Activity is
        // finishing; dismiss then receives null.
        if (TextUtils.isEmpty(text) || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    private void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // Leaves the dialog alone once the host Activity is finishing or destroyed.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.dismiss();
    }
}
