/*
 * Sends a new push token together with the token it replaces, as the JSON keys fcmToken and
 * oldFcmToken. Both values are set once in the constructor and have no getters, so the object
 * exists only to be serialised.
 */
package com.zalsaro.fot.vendor.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of VendorApi.registerToken: the new push token and the one it replaces, null when none was
 * stored. The replaced token goes under the same name that clearToken uses.
 */
public class TokenRegister {

    @SerializedName("fcmToken")
    private String fcmToken;
    @SerializedName("oldFcmToken")
    private String oldFcmToken;

    /**
     * Neither argument is checked, and either may be null.
     */
    public TokenRegister(String fcmToken, String oldFcmToken) {
        this.fcmToken = fcmToken;
        this.oldFcmToken = oldFcmToken;
    }
}
