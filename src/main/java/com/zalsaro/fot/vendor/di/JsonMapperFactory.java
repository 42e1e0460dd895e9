package com.zalsaro.fot.vendor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import e.a.b.e_2;

/**
 * Has no dependencies; every get() calls provideJsonMapper, which constructs a new instance.
 */
public final class JsonMapperFactory implements Factory<e_2> {
  private final NetworkModule module;

  public JsonMapperFactory(NetworkModule module) {
    this.module = module;
  }

  public static JsonMapperFactory create(NetworkModule module) {
    return new JsonMapperFactory(module);
  }

  public static e_2 provideJsonMapper(NetworkModule instance) {
    // A null mapper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJsonMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public e_2 get() {
    return provideJsonMapper(module);
  }
}
