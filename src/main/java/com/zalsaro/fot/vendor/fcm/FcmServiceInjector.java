package com.zalsaro.fot.vendor.fcm;

import com.zalsaro.fot.vendor.api.AuthManager;

/**
 * Writes the field directly, so FcmService.authManager must stay visible to this package and is
 * unset until this runs.
 */
public final class FcmServiceInjector {
  public static void injectAuthManager(FcmService instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
