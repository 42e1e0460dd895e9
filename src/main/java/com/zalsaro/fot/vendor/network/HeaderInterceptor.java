package com.zalsaro.fot.vendor.network;

import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import java.io.IOException;

import k.b0;
import k.u;
import k.z;

public class HeaderInterceptor implements u {
    PreferenceStore authStore;

    public HeaderInterceptor(PreferenceStore authStore) {
        this.authStore = authStore;
    }

    /**
     * X-AUTH is the stored value, or an empty string when nothing is saved. app_name and
     * app_version are fixed, with the version at 30.
     */
    @Override
    public b0 a(u.a chain) throws IOException {
        z.a newRequest = chain.h().g()
                .a("X-AUTH", authStore.getValue() == null ? "" : authStore.getValue())
                .a("app_name", "vendor_android_app")
                .a("app_version", String.valueOf(30));

        return chain.a(newRequest.a());
    }
}
