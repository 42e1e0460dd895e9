/*
 * Supplies the Context held by a ServiceModule, which is the Service itself. Both get() and the
 * static provideContext read module.getContext() and throw a NullPointerException if it is null.
 */
package com.zalsaro.fot.vendor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceContextFactory(ServiceModule module) {
    this.module = module;
  }

  public static Context provideContext(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
