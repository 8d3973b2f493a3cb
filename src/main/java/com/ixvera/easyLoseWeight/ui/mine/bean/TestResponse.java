/*
 * Extends BaseResponse with one public String field, data, which stays null until assigned.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import com.example.framwork.noHttp.Bean.BaseResponse;

/**
 * 响应数据模板
 */
public class TestResponse extends BaseResponse {
    public String data;
}
