/*
 * HashMap of request parameters that also carries the URL; BasePresenter sends the entries to that
 * URL.
 */
package com.example.framwork.noHttp;

import java.util.HashMap;

/**
 * 一次请求的参数表，同时记着请求地址。presenter 往里 put 参数，BasePresenter 按地址发出。
 */
public class RequestInfo extends HashMap<String, Object> {

    private String url;

    public RequestInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
