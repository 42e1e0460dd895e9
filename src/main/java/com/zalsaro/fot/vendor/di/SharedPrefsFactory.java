/*
 * Supplies the application's SharedPreferences from PreferencesModule.provideSharedPrefs, the type
 * the store and helper factories here take as input. Both get() and the static provideSharedPrefs
 * reject a null result with a NullPointerException.
 */
package com.zalsaro.fot.vendor.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  public SharedPrefsFactory(PreferencesModule module) {
    this.module = module;
  }

  public static SharedPrefsFactory create(PreferencesModule module) {
    return new SharedPrefsFactory(module);
  }

  public static SharedPreferences provideSharedPrefs(PreferencesModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(module);
  }
}
