/*
 * Common reply envelope. parse builds it field by field from a fastjson JSONObject, and the
 * overridden getters expose those fields to BaseResponseBean's parse helpers and to listeners. It
 * is also the default type that ProRequest parses a whole body into.
 */
package com.example.framwork.noHttp.Bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 接口返回的通用外层结构：success、code、message、data、user。
 * data 与 user 以 json 文本保存，由 BaseResponseBean 的 parseObject/parseList 解析。
 */
public class BaseResponse extends BaseResponseBean {

    /**
     * 接口成功时的 code
     */
    public static final int CODE_SUCCESS = 1;

    private boolean success;
    private int code;
    private String data;
    private String user;
    private String message;

    /**
     * 解析服务器返回的 json；没有 success 字段时按 code == 1 判断成功。
     */
    public static BaseResponse parse(String json) {
        JSONObject object = JSONObject.parseObject(json);
        // A body that yields no object, such as an empty one, is rejected here; BasePresenter
        // reports this as a parse failure.
        if (object == null) {
            throw new IllegalArgumentException("返回内容为空");
        }
        BaseResponse response = new BaseResponse();
        response.setCode(object.getIntValue("code"));
        // The message key wins whenever it is present, even with a null value. msg is read only
        // when message is absent.
        response.setMessage(object.containsKey("message") ? object.getString("message") : object.getString("msg"));
        response.setData(object.getString("data"));
        response.setUser(object.getString("user"));
        // An explicit success field overrides code: {"code":1,"success":false} is a failure.
        // {"code":1} alone is a success, while {"code":0} or a missing code without success is
        // not.
        if (object.containsKey("success")) {
            response.setSuccess(object.getBooleanValue("success"));
        } else {
            response.setSuccess(response.getCode() == CODE_SUCCESS);
        }
        return response;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseResponse{success=" + success + ", code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
