/*
 * Holds a balance, a withdrawal rate and two binding flags, all as Strings passed through
 * unchanged by plain accessors.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class WithdrawBean {
    private String balance;//	余额
    private String withdraw_rate;// 提现手续费比例
    /**
     * The binding flags are Strings, so test them with "1".equals(ali_is_bind), which also returns
     * false instead of throwing when the field is null.
     */
    private String ali_is_bind;//	string	支付宝是否绑定，0：未绑定、1：已绑定
    private String wx_is_bind;//	string	微信是否绑定，0：未绑定、1：已绑定

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdraw_rate() {
        return withdraw_rate;
    }

    public void setWithdraw_rate(String withdraw_rate) {
        this.withdraw_rate = withdraw_rate;
    }

    public String getAli_is_bind() {
        return ali_is_bind;
    }

    public void setAli_is_bind(String ali_is_bind) {
        this.ali_is_bind = ali_is_bind;
    }

    public String getWx_is_bind() {
        return wx_is_bind;
    }

    public void setWx_is_bind(String wx_is_bind) {
        this.wx_is_bind = wx_is_bind;
    }
}
