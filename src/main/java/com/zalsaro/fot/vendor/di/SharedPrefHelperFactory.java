/*
 * Supplies a SharedPrefHelper. get() resolves the SharedPreferences from prefsProvider, and the
 * static provideSharedPrefHelper passes it to PreferencesModule, which wraps it in a new helper. A
 * null result throws a NullPointerException.
 */
package com.zalsaro.fot.vendor.di;

import android.content.SharedPreferences;

import com.zalsaro.fot.vendor.api.SharedPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPrefHelperFactory implements Factory<SharedPrefHelper> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public SharedPrefHelperFactory(PreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static SharedPrefHelper provideSharedPrefHelper(PreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideSharedPrefHelper(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPrefHelper get() {
    // Each call builds another helper over whatever SharedPreferences the provider returns.
    return provideSharedPrefHelper(module, prefsProvider.get());
  }
}
