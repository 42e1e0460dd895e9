/*
 * Supplies the OkHttpClient. get() resolves the HeaderInterceptor, then provideOkHttpClient asks
 * NetworkModule to build a client around it and throws a NullPointerException if the module
 * returns null.
 */
package com.zalsaro.fot.vendor.di;

import com.zalsaro.fot.vendor.network.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new OkHttpClientFactory(module, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // NetworkModule.provideOkHttpClient starts from a new builder each call, so each get() yields
    // a separate OkHttpClient with its own connection pool and dispatcher.
    return provideOkHttpClient(module, headerInterceptorProvider.get());
  }
}
