/*
 * OkHttp interceptor that sets X-AUTH to the token read from PreferenceStore on each request, plus
 * a fixed app name and app version 30.
 */
package com.zalsaro.fot.vendor.network;

import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    PreferenceStore authStore;

    public HeaderInterceptor(PreferenceStore authStore) {
        this.authStore = authStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A null token is sent as an empty X-AUTH header rather than being left out.
        Request.Builder requestBuilder = chain.request().newBuilder()
                .header("X-AUTH", authStore.getValue() == null ? "" : authStore.getValue())
                .header("app_name", "vendor_android_app")
                .header("app_version", String.valueOf(30));

        return chain.proceed(requestBuilder.build());
    }
}
