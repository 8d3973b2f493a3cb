/*
 * Holds three team figures, commission_money, today_money and promote_num, as Strings that its
 * accessors store and return unchanged, null until set.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

public class MyTeamBean {

    /**
     * Parse these before arithmetic, for example with new BigDecimal("12.30"), which keeps both
     * decimal places exactly.
     */
    private String commission_money;
    private String today_money;
    private String promote_num;

    public String getCommission_money() {
        return commission_money;
    }

    public void setCommission_money(String commission_money) {
        this.commission_money = commission_money;
    }

    public String getToday_money() {
        return today_money;
    }

    public void setToday_money(String today_money) {
        this.today_money = today_money;
    }

    public String getPromote_num() {
        return promote_num;
    }

    public void setPromote_num(String promote_num) {
        this.promote_num = promote_num;
    }
}
