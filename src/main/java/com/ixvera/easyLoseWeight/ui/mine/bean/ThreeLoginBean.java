/*
 * Pairs a UserInfo with a usertoken String through plain accessors; since it is Serializable,
 * writing it succeeds only if UserInfo is serializable too, otherwise NotSerializableException is
 * thrown.
 */
package com.ixvera.easyLoseWeight.ui.mine.bean;

import com.ixvera.easyLoseWeight.model.UserInfo;

import java.io.Serializable;

/**
 * 三方登录响应
 */
public class ThreeLoginBean implements Serializable {
    private UserInfo user;
    private String usertoken;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
