/*
 * Assembles an AuthManager for a Service from eight dependencies. Each field holds the Provider
 * for one dependency. get() resolves all of them in the parameter order of provideInteractor and
 * hands them to it, and that static method forwards to ServiceModule.provideInteractor and raises
 * a NullPointerException with the given message if the module returns null. Only position
 * separates the three PreferenceStore providers, so get() must keep the same order as the
 * constructor and provideInteractor.
 */
package com.zalsaro.fot.vendor.di;

import android.content.Context;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.SharedPrefHelper;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class ServiceInteractorFactory implements Factory<AuthManager> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VendorApi> apiProvider;

  private final Provider<PreferenceStore> userStorageProvider;

  private final Provider<PreferenceStore> authStorageProvider;

  private final Provider<PreferenceStore> outletIdStorageProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The user, auth and outlet-id store providers must be passed in that order. They share a type,
   * so the compiler cannot catch a swap.
   */
  public ServiceInteractorFactory(ServiceModule module, Provider<Context> contextProvider,
      Provider<VendorApi> apiProvider, Provider<PreferenceStore> userStorageProvider,
      Provider<PreferenceStore> authStorageProvider, Provider<PreferenceStore> outletIdStorageProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<Gson> gsonProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.authStorageProvider = authStorageProvider;
    this.outletIdStorageProvider = outletIdStorageProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.gsonProvider = gsonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Usable without a factory instance when all eight values are already resolved. The store order
   * must follow ServiceModule.provideInteractor.
   */
  public static AuthManager provideInteractor(ServiceModule instance, Context context,
      VendorApi api, PreferenceStore userStorage, PreferenceStore authStorage,
      PreferenceStore outletIdStorage, SharedPrefHelper sharedPrefHelper, Gson gson,
      ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideInteractor(context, api, userStorage, authStorage, outletIdStorage, sharedPrefHelper, gson, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthManager get() {
    // Providers are resolved left to right before the module runs, so one that throws means no
    // AuthManager is built.
    return provideInteractor(module, contextProvider.get(), apiProvider.get(), userStorageProvider.get(), authStorageProvider.get(), outletIdStorageProvider.get(), sharedPrefHelperProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }
}
