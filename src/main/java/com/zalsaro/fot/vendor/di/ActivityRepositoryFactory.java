/*
 * Produces an OutletService for an activity from seven dependencies, one of them an AuthManager.
 * get() resolves each stored Provider in the order of provideRepository's parameters and passes
 * them with the module to that static method. The method forwards to
 * ActivityModule.provideRepository and rejects a null result with a NullPointerException. Because
 * the AuthManager comes through authManagerProvider, building an OutletService also means
 * obtaining an AuthManager with its own dependency chain.
 */
package com.zalsaro.fot.vendor.di;

import android.content.Context;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.OutletService;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class ActivityRepositoryFactory implements Factory<OutletService> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is resolved on every get(), so the cost of producing an AuthManager is paid each
   * time unless the provider reuses one.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PreferenceStore> outletIdStorageProvider;

  private final Provider<PreferenceStore> outletNameStorageProvider;

  private final Provider<VendorApi> apiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * outletIdStorageProvider and outletNameStorageProvider have the same type. Callers must pass
   * them in this order, or the two stores are swapped without any error.
   */
  public ActivityRepositoryFactory(ActivityModule module, Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<PreferenceStore> outletIdStorageProvider,
      Provider<PreferenceStore> outletNameStorageProvider, Provider<VendorApi> apiProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.outletIdStorageProvider = outletIdStorageProvider;
    this.outletNameStorageProvider = outletNameStorageProvider;
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Callable without a factory instance when all the arguments are already at hand.
   */
  public static OutletService provideRepository(ActivityModule instance, Context context,
      AuthManager authManager, PreferenceStore outletIdStorage, PreferenceStore outletNameStorage,
      VendorApi api, ErrorHandler errorHandler, Gson gson) {
    return Preconditions.checkNotNull(instance.provideRepository(context, authManager, outletIdStorage, outletNameStorage, api, errorHandler, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OutletService get() {
    // The two PreferenceStore arguments go id first and name second, matching
    // ActivityModule.provideRepository and the OutletService constructor it calls.
    return provideRepository(module, contextProvider.get(), authManagerProvider.get(), outletIdStorageProvider.get(), outletNameStorageProvider.get(), apiProvider.get(), errorHandlerProvider.get(), gsonProvider.get());
  }
}
