package com.zalsaro.fot.vendor.fragments;

import com.zalsaro.fot.vendor.api.AuthManager;

/**
 * Stores the given AuthManager in userSession.
 */
public final class LoginFragmentInjector {
  public static void setUserSession(LoginFragment instance, AuthManager userSession) {
    instance.userSession = userSession;
  }
}
