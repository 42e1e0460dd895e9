package com.zalsaro.fot.vendor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.zalsaro.fot.vendor.injection.ApplicationInjector;
import com.zalsaro.fot.vendor.injection.ApplicationInjectorImpl;
import com.zalsaro.fot.vendor.injection.ServiceInjector;
import com.zalsaro.fot.vendor.injection.ServiceInjectorImpl;
import com.zalsaro.fot.vendor.injection.VendorInjector;
import com.zalsaro.fot.vendor.injection.VendorInjectorImpl;
import com.zalsaro.fot.vendor.di.ActivityModule;
import com.zalsaro.fot.vendor.di.NetworkModule;
import com.zalsaro.fot.vendor.di.PreferencesModule;
import com.zalsaro.fot.vendor.di.ServiceModule;

/**
 * Holds the three injector components. The activity and service components are built once, on
 * first request, and then shared by every caller.
 */
public class VendorApp extends Application {
    private ApplicationInjector appComponent;
    private VendorInjector activityComponent;
    private ServiceInjector serviceComponent;

    public static VendorApp get(Context context) {
        return (VendorApp) context.getApplicationContext();
    }

    /**
     * Only the activity passed on the first call goes into the module. Later calls return the same
     * component whatever activity they pass. Call this only after onCreate, because it reads the
     * application component that onCreate sets.
     */
    public VendorInjector getActivityComponent(Activity activity) {
        if (activityComponent == null) {
            VendorInjectorImpl.Builder builder = VendorInjectorImpl.builder();
            builder.setAppModule(new ActivityModule(activity));
            builder.setNetworkModule(new NetworkModule());
            builder.setDataModule(new PreferencesModule(this));
            builder.setApplicationModule(getAppComponent());
            activityComponent = builder.build();
        }

        return activityComponent;
    }

    public ApplicationInjector getAppComponent() {
        return appComponent;
    }

    /**
     * Follows the same rule as getActivityComponent: the component is built from the first service
     * passed, then reused.
     */
    public ServiceInjector getServiceComponent(Service service) {
        if (serviceComponent == null) {
            ServiceInjectorImpl.Builder builder = ServiceInjectorImpl.builder();
            builder.setAppModule(new ServiceModule(service));
            builder.setNetworkModule(new NetworkModule());
            builder.setDataModule(new PreferencesModule(this));
            builder.setApplicationModule(getAppComponent());
            serviceComponent = builder.build();
        }

        return serviceComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        h.a.a.a.c.a(this, new com.crashlytics.android.a());

        e.b.a.h_2.b logConfigBuilder = e.b.a.h_2.a();
        logConfigBuilder.a(false);
        logConfigBuilder.a(0);
        logConfigBuilder.a(getString(R.string.app_name));
        e.b.a.h_2 config = logConfigBuilder.a();
        e.b.a.f_2.a(new e.b.a.a(config) {
            @Override
            public boolean a(int logLevel, String tag) {
                // Returns false for every level and tag, whatever the config above holds.
                return false;
            }
        });

        // The application component is set last in onCreate. Until this line runs, getAppComponent
        // returns null.
        ApplicationInjectorImpl.Builder builder = ApplicationInjectorImpl.builder();
        builder.setDataModule(new PreferencesModule(this));
        appComponent = builder.build();
        appComponent.inject(this);
    }
}
