/*
 * Implements ApplicationInjector with an inject that leaves the Application unchanged. Instances
 * come only from the nested Builder, whose build will not proceed until setDataModule has stored a
 * PreferencesModule.
 */
package com.zalsaro.fot.vendor.injection;

import android.app.Application;

import com.zalsaro.fot.vendor.di.PreferencesModule;

import dagger.internal.Preconditions;

public final class ApplicationInjectorImpl implements ApplicationInjector {
  private ApplicationInjectorImpl(PreferencesModule dataModule) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(Application application) {
    // Nothing to inject into the application.
  }

  public static final class Builder {
    private PreferencesModule dataModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when setDataModule was never called, so a fresh builder from
     * builder() cannot build.
     */
    public ApplicationInjector build() {
      Preconditions.checkBuilderRequirement(dataModule, PreferencesModule.class);
      return new ApplicationInjectorImpl(dataModule);
    }

    public Builder setDataModule(PreferencesModule dataModule) {
      // Null is rejected here, so build only ever meets an unset field, never an explicit null.
      Preconditions.checkNotNull(dataModule);
      this.dataModule = dataModule;
      return this;
    }
  }
}
