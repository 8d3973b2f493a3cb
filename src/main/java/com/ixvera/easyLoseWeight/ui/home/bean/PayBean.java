package com.ixvera.easyLoseWeight.ui.home.bean;

/**
 * Pay answer of an order: result goes to the pay view; wechatMsg is the WeChat pay message.
 */
public class PayBean {
    private String result;
    private String wechatMsg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(String wechatMsg) {
        this.wechatMsg = wechatMsg;
    }
}
