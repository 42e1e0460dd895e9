/*
 * Declares one inject operation that receives the Android Application instance.
 */
package com.zalsaro.fot.vendor.injection;

import android.app.Application;

public interface ApplicationInjector {
    void inject(Application application);
}
