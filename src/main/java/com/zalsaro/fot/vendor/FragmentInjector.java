package com.zalsaro.fot.vendor;

import com.zalsaro.fot.vendor.api.ErrorHandler;

public final class FragmentInjector {
    /**
     * Plain field write with no null check, so a null argument leaves presenter null.
     */
    public static void injectPresenter(BaseFragment instance, ErrorHandler argument) {
        instance.presenter = argument;
    }
}
