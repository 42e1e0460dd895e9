package com.zalsaro.fot.vendor;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.OutletService;

/**
 * Writes package-private fields of BaseActivity, so this class must stay in the same package.
 */
public final class ActivityInjector {
    public static void injectNavigator(BaseActivity instance, OutletService argument) {
        instance.navigator = argument;
    }

    public static void injectPresenter(BaseActivity instance, AuthManager argument) {
        instance.presenter = argument;
    }
}
