package com.zalsaro.fot.vendor.fcm;

import com.zalsaro.fot.vendor.api.AuthManager;

/**
 * Writes the field directly, so FcmService.userHelper must stay visible to this package and is
 * unset until this runs.
 */
public final class FcmServiceInjector {
  public static void injectUserHelper(FcmService instance, AuthManager userHelper) {
    instance.userHelper = userHelper;
  }
}
