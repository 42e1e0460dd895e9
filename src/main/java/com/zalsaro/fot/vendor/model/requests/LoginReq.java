/*
 * Carries the login form's mobile number and password. Gson writes them under the keys mobile and
 * password, which is the body LoginTest expects to find in the logs.
 */
package com.zalsaro.fot.vendor.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of VendorApi.login: the mobile number and the password typed on the login screen.
 */
public class LoginReq {

    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;

    /**
     * Neither value is checked here. The login screen refuses a short mobile or password before it
     * builds this object.
     */
    public LoginReq(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
