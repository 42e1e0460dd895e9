/* Stand-in for Firebase Instance ID's result: getToken() is the push token. */
package com.google.firebase.iid;

/**
 * No getId here; Firebase's result is an interface with getId and getToken.
 */
public final class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
