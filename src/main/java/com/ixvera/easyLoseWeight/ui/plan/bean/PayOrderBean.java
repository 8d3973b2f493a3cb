/*
 * Serializable holder for the result of a payment-order request. It records the success flag, the
 * chosen pay type, the order total and the account balance. It also records the amounts due
 * through WeChat and Alipay, the amount actually paid, and a message for each of those two
 * channels. Every amount is kept as a String, so callers must parse it themselves; the class only
 * stores and returns values and does no arithmetic or checking.
 */
package com.ixvera.easyLoseWeight.ui.plan.bean;

import java.io.Serializable;

/**
 * 支付订单
 */
public class PayOrderBean implements Serializable {

    /**
     * Plain int flag returned by getIsSuccess; the class gives no meaning to particular values.
     */
    private int isSuccess;

    private String payType;

    /**
     * Money values stay as raw text, so a value such as "12.50" is compared or summed only after
     * the caller converts it.
     */
    private String orderMoney;//需要付款金额

    private String accountMoney;//余额

    private String wechatMoney;//微信所需金额

    private String aliMoney;//支付宝所需金额

    private String payMoney;//实际支付金额

    /**
     * Raw text for the channel, kept as received; nothing here parses or validates it.
     */
    private String aliMsg;//支付宝信息

    private String wechatMsg;//微信信息

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public String getWechatMoney() {
        return wechatMoney;
    }

    public void setWechatMoney(String wechatMoney) {
        this.wechatMoney = wechatMoney;
    }

    public String getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(String aliMoney) {
        this.aliMoney = aliMoney;
    }


    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public String getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(String wechatMsg) {
        this.wechatMsg = wechatMsg;
    }
}
