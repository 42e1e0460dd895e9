package com.zalsaro.fot.vendor;

import com.zalsaro.fot.vendor.api.ErrorHandler;

public final class FragmentInjector {
    /**
     * Plain field write with no null check, so a null argument leaves errorHandler null.
     */
    public static void injectErrorHandler(BaseFragment instance, ErrorHandler argument) {
        instance.errorHandler = argument;
    }
}
