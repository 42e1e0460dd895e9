/*
 * Builds the HTTP stack as a chain: a HeaderInterceptor wraps a PreferenceStore, the OkHttpClient
 * is built with that interceptor, Retrofit uses that client, and VendorApi is created from
 * Retrofit. The class has no fields, and each method returns a new object per call.
 */
package com.zalsaro.fot.vendor.di;

import com.zalsaro.fot.vendor.network.HeaderInterceptor;
import com.zalsaro.fot.vendor.network.LoggingInterceptor;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Base URL, HTTP client and converter factory
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property vendor.api.url overrides the default. Retrofit rejects a base URL
        // whose path does not end in a slash.
        builder.baseUrl(System.getProperty("vendor.api.url", "https://www.service.example/api/v1/"));
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    VendorApi provideApi(Retrofit retrofit) {
        return retrofit.create(VendorApi.class);
    }

    HeaderInterceptor provideAuthInterceptor(PreferenceStore authStore) {
        return new HeaderInterceptor(authStore);
    }

    Gson provideJsonMapper() {
        return new Gson();
    }

    OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor) {
        // Client with the header interceptor and the logging interceptor
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added as a network interceptor, so OkHttp runs it for each network request, including
        // redirects and retries. The LoggingInterceptor below is an application interceptor and
        // runs once per call.
        builder.addNetworkInterceptor(headerInterceptor);
        builder.addInterceptor(new LoggingInterceptor());
        return builder.build();
    }
}
