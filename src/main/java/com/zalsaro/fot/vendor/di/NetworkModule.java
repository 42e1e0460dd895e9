package com.zalsaro.fot.vendor.di;

import com.zalsaro.fot.vendor.network.HeaderInterceptor;
import com.zalsaro.fot.vendor.network.LoggingInterceptor;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import m.u;

/**
 * Each method feeds the next: the header interceptor goes into provideOkHttpClient, its result
 * into provideRetrofit, and that result into provideApi.
 */
public class NetworkModule {

    u provideRetrofit(OkHttpClient okHttpClient) {
        // Base URL, HTTP client and converter factory
        u.b builder = new u.b();
        builder.a(System.getProperty("vendor.api.url", "https://www.service.example/api/v1/"));
        builder.a(okHttpClient);
        builder.a(m.z.a.a.a());
        return builder.a();
    }

    VendorApi provideApi(u retrofit) {
        return retrofit.a(VendorApi.class);
    }

    HeaderInterceptor provideAuthInterceptor(PreferenceStore authStore) {
        return new HeaderInterceptor(authStore);
    }

    /**
     * Builds a new mapper on every call; nothing in this module shares one instance.
     */
    Gson provideJsonMapper() {
        return new Gson();
    }

    OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor) {
        // Client with the header interceptor and the logging interceptor
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(headerInterceptor);
        builder.addInterceptor(new LoggingInterceptor());
        return builder.build();
    }
}
