/*
 * Holds a Service and builds objects for it: the Service is the Context, and the methods create an
 * ErrorHandler, an OrderService or an AuthManager anew on each call from their arguments. The
 * class, its methods and its field are final, so the Service cannot be swapped after construction.
 */
package com.zalsaro.fot.vendor.di;

import android.app.Service;
import android.content.Context;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.SharedPrefHelper;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import com.google.gson.Gson;

public final class ServiceModule {
    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    public final Context getContext() {
        // Returns the Service itself, so anything built with this Context keeps a reference to
        // that Service.
        return service;
    }

    public final com.zalsaro.fot.vendor.api.ErrorHandler provideHelper(
            Context context) {
        // Builds a fresh ErrorHandler per call, so sharing one depends on how callers cache it.
        return new com.zalsaro.fot.vendor.api.ErrorHandler(context);
    }

    public final com.zalsaro.fot.vendor.api.OrderService providePresenter(
            VendorApi api,
            com.zalsaro.fot.vendor.api.ErrorHandler errorHandler,
            Gson gson,
            PreferenceStore outletIdStorage) {
        return new com.zalsaro.fot.vendor.api.OrderService(api, errorHandler, gson, outletIdStorage);
    }

    /**
     * userStorage, authStorage and outletIdStorage share a type. Keep their order matching the
     * AuthManager constructor, since a swap still compiles.
     */
    public final com.zalsaro.fot.vendor.api.AuthManager provideInteractor(
            Context context,
            VendorApi api,
            PreferenceStore userStorage,
            PreferenceStore authStorage,
            PreferenceStore outletIdStorage,
            SharedPrefHelper sharedPrefHelper,
            Gson gson,
            ErrorHandler errorHandler) {
        return new AuthManager(context, api, userStorage, authStorage, outletIdStorage, sharedPrefHelper, gson, errorHandler);
    }
}
