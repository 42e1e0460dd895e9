/*
 * Turns the Retrofit instance from retrofitProvider into a VendorApi. get() resolves the Retrofit,
 * then provideApi calls NetworkModule.provideApi on it and rejects a null result.
 */
package com.zalsaro.fot.vendor.di;

import com.zalsaro.fot.vendor.network.VendorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<VendorApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static VendorApi provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VendorApi get() {
    // Each get() calls retrofit.create again, which returns a new proxy object backed by the same
    // Retrofit configuration.
    return provideApi(module, retrofitProvider.get());
  }
}
