/*
 * Produces an OrderService for an activity. get() resolves the API, error handler, Gson and
 * outlet-id store providers in that order. It passes them with the module to providePresenter,
 * which calls ActivityModule.providePresenter and throws a NullPointerException with the given
 * message if that returns null.
 */
package com.zalsaro.fot.vendor.di;

import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<OrderService> {
  private final ActivityModule module;

  private final Provider<VendorApi> apiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Any PreferenceStore provider type-checks here, so the caller is responsible for handing in the
   * outlet-id one.
   */
  private final Provider<PreferenceStore> outletIdStorageProvider;

  public ActivityPresenterFactory(ActivityModule module,
      Provider<VendorApi> apiProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceStore> outletIdStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.outletIdStorageProvider = outletIdStorageProvider;
  }

  public static OrderService providePresenter(ActivityModule instance, VendorApi api,
      ErrorHandler errorHandler, Gson gson, PreferenceStore outletIdStorage) {
    return Preconditions.checkNotNull(instance.providePresenter(api, errorHandler, gson, outletIdStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderService get() {
    // ActivityModule.providePresenter builds a new OrderService each time, so every get() yields a
    // distinct instance.
    return providePresenter(module, apiProvider.get(), errorHandlerProvider.get(), gsonProvider.get(), outletIdStorageProvider.get());
  }
}
