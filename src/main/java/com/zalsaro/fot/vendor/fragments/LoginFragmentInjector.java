package com.zalsaro.fot.vendor.fragments;

import com.zalsaro.fot.vendor.api.AuthManager;

/**
 * Stores the given AuthManager in authManager.
 */
public final class LoginFragmentInjector {
  public static void setAuthManager(LoginFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
