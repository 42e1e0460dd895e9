/*
 * Supplies the PreferenceStore that PreferencesModule.provideAuthPrefs builds over a
 * SharedPreferences. get() resolves prefsProvider, then provideAuthPrefs calls the module and
 * throws a NullPointerException with the given message if it returns null.
 */
package com.zalsaro.fot.vendor.di;

import android.content.SharedPreferences;

import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthPrefsFactory implements Factory<PreferenceStore> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AuthPrefsFactory(PreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static AuthPrefsFactory create(PreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AuthPrefsFactory(module, prefsProvider);
  }

  public static PreferenceStore provideAuthPrefs(PreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideAuthPrefs(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferenceStore get() {
    // A new PreferenceStore is made on each get(), and it wraps whatever SharedPreferences
    // prefsProvider yields.
    return provideAuthPrefs(module, prefsProvider.get());
  }
}
