package com.ixvera.easyLoseWeight.ui.home.bean;

/**
 * WeChat order answer: result is written back to JSON and handed on to the pay view. No field
 * of it is read in the app, so ResultBean holds none.
 */
public class WxPayBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
    }
}
