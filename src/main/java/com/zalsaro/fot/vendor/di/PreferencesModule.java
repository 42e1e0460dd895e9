/*
 * Opens one private SharedPreferences file for the application and builds on top of it four
 * PreferenceStore objects, each with a different name string, plus a SharedPrefHelper. Each
 * builder takes the SharedPreferences as an argument rather than reopening it, so it works over
 * whichever instance its caller supplies.
 */
package com.zalsaro.fot.vendor.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalsaro.fot.vendor.api.SharedPrefHelper;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

public class PreferencesModule {
    private final Application application;

    public PreferencesModule(Application application) {
        super();
        this.application = application;
    }

    SharedPreferences provideSharedPrefs() {
        // MODE_PRIVATE limits the file to this app, and Android returns the same SharedPreferences
        // object for the same name on every call.
        return application.getSharedPreferences("fot-vendor-prefs", Context.MODE_PRIVATE);
    }

    PreferenceStore provideOutletName(SharedPreferences prefs) {
        return new PreferenceStore(prefs, "outlet_name");
    }

    PreferenceStore provideOutletId(SharedPreferences prefs) {
        return new PreferenceStore(prefs, "outlet_id_prefs");
    }

    SharedPrefHelper provideSharedPrefHelper(SharedPreferences prefs) {
        return new SharedPrefHelper(prefs);
    }

    PreferenceStore provideUserPrefs(SharedPreferences prefs) {
        return new PreferenceStore(prefs, "user_prefs");
    }

    PreferenceStore provideAuthPrefs(SharedPreferences prefs) {
        return new PreferenceStore(prefs, "x_auth_prefs");
    }
}
