package com.ixvera.easyLoseWeight.ui.home.bean;

/**
 * Alipay order answer: result is the signed order string handed on to the pay view as is.
 */
public class AliPayBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
