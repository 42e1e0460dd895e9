/*
 * Supplies a Gson from NetworkModule.provideJsonMapper, which constructs a new default Gson on
 * every call. get() goes through the static provideJsonMapper, which rejects a null result with a
 * NullPointerException.
 */
package com.zalsaro.fot.vendor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class JsonMapperFactory implements Factory<Gson> {
  private final NetworkModule module;

  public JsonMapperFactory(NetworkModule module) {
    this.module = module;
  }

  public static JsonMapperFactory create(NetworkModule module) {
    return new JsonMapperFactory(module);
  }

  public static Gson provideJsonMapper(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideJsonMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provideJsonMapper(module);
  }
}
