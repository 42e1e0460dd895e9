/*
 * Supplies the Context held by an ActivityModule. Both get() and the static provideContext read
 * module.getContext(), and a null result stops with a NullPointerException carrying the given
 * message.
 */
package com.zalsaro.fot.vendor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  public static Context provideContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
