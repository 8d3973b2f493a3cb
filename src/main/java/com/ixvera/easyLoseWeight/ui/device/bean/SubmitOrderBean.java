/*
 * Result of submitting an order: SettlementPresenter.getSubmitOrder parses the response data into
 * this bean and passes it to SettlementView.getSubmitOrder. Every field, including the payment
 * amount and the wait time, is kept as a String.
 */
package com.ixvera.easyLoseWeight.ui.device.bean;

public class SubmitOrderBean {
    private String orderId;
    private String invite_code;
    /**
     * Money values stay Strings, so this class does no rounding; callers must parse them before
     * any arithmetic.
     */
    private String pay_money;
    private String wait_pay_time;
    private String invite_code_discount_money;


    public String getInvite_code_discount_money() {
        return invite_code_discount_money;
    }

    public void setInvite_code_discount_money(String invite_code_discount_money) {
        this.invite_code_discount_money = invite_code_discount_money;
    }

    public String getWait_pay_time() {
        return wait_pay_time;
    }

    public void setWait_pay_time(String wait_pay_time) {
        this.wait_pay_time = wait_pay_time;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
