/*
 * Holds two balances as Strings; compare them only after parsing, since "9".compareTo("10") is
 * positive and so orders 9 above 10 as text.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class WithDrawDetailBean {
    private String balance;//当前余额 可用余额
    private String withdrawable_balance;//可提现余额

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdrawable_balance() {
        return withdrawable_balance;
    }

    public void setWithdrawable_balance(String withdrawable_balance) {
        this.withdrawable_balance = withdrawable_balance;
    }
}
