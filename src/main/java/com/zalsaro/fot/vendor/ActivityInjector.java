/*
 * Static setters that write an AuthManager or OutletService into a BaseActivity's package-private
 * fields, so only code in this package can fill them.
 */
package com.zalsaro.fot.vendor;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.OutletService;

public final class ActivityInjector {
    public static void injectOutletService(BaseActivity instance, OutletService argument) {
        instance.outletService = argument;
    }

    public static void injectAuthManager(BaseActivity instance, AuthManager argument) {
        instance.authManager = argument;
    }
}
