/*
 * Builds an ErrorHandler for an activity. get() first pulls a Context from contextProvider, then
 * hands it with the stored module to provideHelper, which calls the module and rejects a null
 * result.
 */
package com.zalsaro.fot.vendor.di;

import android.content.Context;

import com.zalsaro.fot.vendor.api.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityHelperFactory implements Factory<ErrorHandler> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityHelperFactory(ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ErrorHandler provideHelper(ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorHandler get() {
    // Each get() calls the module again, and ActivityModule.provideHelper builds a new
    // ErrorHandler every time.
    return provideHelper(module, contextProvider.get());
  }
}
