package com.zalsaro.fot.vendor.model.requests;

import e.a.b.v.c;

/**
 * Body of VendorApi.login: the mobile number and the password typed on the login screen.
 */
public class LoginReq {

    @c("mobile")
    private String mobile;
    @c("password")
    private String password;

    public LoginReq(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
