/*
 * Supplies the PreferenceStore from PreferencesModule.provideOutletName. get() resolves
 * prefsProvider, then the static provideOutletName calls the module and throws a
 * NullPointerException with the given message on a null result.
 */
package com.zalsaro.fot.vendor.di;

import android.content.SharedPreferences;

import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutletNameFactory implements Factory<PreferenceStore> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public OutletNameFactory(PreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static PreferenceStore provideOutletName(PreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideOutletName(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferenceStore get() {
    // It has the same type as the other stores, and only the name string passed in
    // PreferencesModule separates them.
    return provideOutletName(module, prefsProvider.get());
  }
}
