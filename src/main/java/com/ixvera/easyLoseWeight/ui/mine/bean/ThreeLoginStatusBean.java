/*
 * Wraps one boxed Integer status that may be null; unboxing a null into an int throws
 * NullPointerException, so check for null before comparing.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import java.io.Serializable;

public class ThreeLoginStatusBean implements Serializable {
    private Integer third_login_status; //0:未绑定手机号、1:立即登录

    public Integer getThird_login_status() {
        return third_login_status;
    }

    public void setThird_login_status(Integer third_login_status) {
        this.third_login_status = third_login_status;
    }
}
