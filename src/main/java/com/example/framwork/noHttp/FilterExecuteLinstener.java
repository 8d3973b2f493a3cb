package com.example.framwork.noHttp;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 返回结果交给回调之前的统一过滤，由 CallServer.setFilterExecuteListener 设置。
 * 任一方法返回 true 表示这次返回已被处理，不再交给请求的回调。
 */
public interface FilterExecuteLinstener {

    /**
     * @param map         这次请求是否把 data 解析成实体类
     * @param requestCode 请求序号
     */
    boolean filterOperation(Context context, BaseResponseBean data, boolean map, int requestCode);

    /**
     * 登录是否已失效
     */
    boolean logoutOfDate(BaseResponseBean response, int requestCode);
}
