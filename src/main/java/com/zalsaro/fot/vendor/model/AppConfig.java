/*
 * Holds app settings mapped by Gson from JSON: whether the app is blocked, whether to show an
 * update prompt, and the API and signup URLs.
 */
package com.zalsaro.fot.vendor.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @SerializedName("is_blocked")
    private boolean isBlocked;

    @SerializedName("show_update")
    private boolean showUpdate;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("signup_url")
    private String signupUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getSignupUrl() {
        return signupUrl;
    }

    /**
     * Returns the flag from the JSON key is_blocked; a missing key leaves it false, the default of
     * a primitive boolean field.
     */
    public boolean isIsBlocked() {
        return isBlocked;
    }

    public boolean isShowUpdate() {
        return showUpdate;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setShowUpdate(boolean showUpdate) {
        this.showUpdate = showUpdate;
    }

    public void setSignupUrl(String signupUrl) {
        this.signupUrl = signupUrl;
    }
}
