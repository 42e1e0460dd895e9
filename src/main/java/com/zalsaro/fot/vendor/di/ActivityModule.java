/*
 * Holds an Activity and builds the per-activity objects from it. The Activity serves as the
 * Context, and ErrorHandler, OrderService, OutletService and AuthManager are each created anew on
 * every call from the arguments given. The factory classes in this package call these methods, and
 * nothing here caches a result, so sharing an instance depends on how the callers' providers are
 * set up.
 */
package com.zalsaro.fot.vendor.di;

import android.app.Activity;
import android.content.Context;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.ErrorHandler;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.api.OutletService;
import com.zalsaro.fot.vendor.api.SharedPrefHelper;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import com.google.gson.Gson;

public class ActivityModule {
    /**
     * The field is not final and is not checked for null. getContext returns it as is, and
     * ActivityContextFactory turns a null into a NullPointerException.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    Context getContext() {
        // Returns the Activity itself, not its application context, so objects built from it keep
        // a reference to this Activity.
        return activity;
    }

    ErrorHandler provideHelper(Context context) {
        return new ErrorHandler(context);
    }

    OrderService providePresenter(VendorApi api, ErrorHandler errorHandler, Gson gson, PreferenceStore outletIdStorage) {
        return new OrderService(api, errorHandler, gson, outletIdStorage);
    }

    /**
     * outletIdStorage and outletNameStorage share a type, so swapping them still compiles. Keep
     * their order matching the OutletService constructor.
     */
    OutletService provideRepository(Context context,
                                    AuthManager authManager,
                                    PreferenceStore outletIdStorage,
                                    PreferenceStore outletNameStorage,
                                    VendorApi api,
                                    ErrorHandler errorHandler,
                                    Gson gson) {
        return new OutletService(context, authManager, outletIdStorage, outletNameStorage, api, errorHandler, gson);
    }

    AuthManager provideInteractor(
            Context context,
            VendorApi api,
            PreferenceStore userStorage,
            PreferenceStore authStorage,
            PreferenceStore outletIdStorage,
            SharedPrefHelper sharedPrefHelper,
            Gson gson,
            ErrorHandler errorHandler
    ) {
        return new AuthManager(context, api, userStorage, authStorage, outletIdStorage, sharedPrefHelper, gson, errorHandler);
    }
}
