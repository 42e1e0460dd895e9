/*
 * Creates the HeaderInterceptor that NetworkModule builds the OkHttp client with. get() resolves a
 * PreferenceStore, and provideAuthInterceptor wraps it via NetworkModule.provideAuthInterceptor,
 * rejecting a null result.
 */
package com.zalsaro.fot.vendor.di;

import com.zalsaro.fot.vendor.network.HeaderInterceptor;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  /**
   * Any PreferenceStore type-checks here. The interceptor receives whichever store this provider
   * yields, and NetworkModule names that parameter authStore.
   */
  private final Provider<PreferenceStore> prefsProvider;

  public AuthInterceptorFactory(NetworkModule module, Provider<PreferenceStore> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static AuthInterceptorFactory create(NetworkModule module,
      Provider<PreferenceStore> prefsProvider) {
    return new AuthInterceptorFactory(module, prefsProvider);
  }

  public static HeaderInterceptor provideAuthInterceptor(NetworkModule instance,
      PreferenceStore authStore) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(authStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HeaderInterceptor get() {
    return provideAuthInterceptor(module, prefsProvider.get());
  }
}
