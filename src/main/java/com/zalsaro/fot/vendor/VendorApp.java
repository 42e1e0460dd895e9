package com.zalsaro.fot.vendor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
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

import io.fabric.sdk.android.Fabric;

/**
 * Holds the three injector components. The activity and service components are built for the
 * activity or service that asks, and shared by every caller that passes the same one.
 */
public class VendorApp extends Application {
    private ApplicationInjector appComponent;
    private VendorInjector activityComponent;
    private ServiceInjector serviceComponent;
    private Activity componentActivity;
    private Service componentService;

    public static VendorApp get(Context context) {
        return (VendorApp) context.getApplicationContext();
    }

    /**
     * A call with another activity than the last builds a new component for it, so nothing keeps
     * using a destroyed activity. Call this only after onCreate, because it reads the application
     * component that onCreate sets.
     */
    public VendorInjector getActivityComponent(Activity activity) {
        if (activityComponent == null || componentActivity != activity) {
            componentActivity = activity;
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
     * Follows the same rule as getActivityComponent: a new component for another service than the
     * last.
     */
    public ServiceInjector getServiceComponent(Service service) {
        if (serviceComponent == null || componentService != service) {
            componentService = service;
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

        Fabric.with(this, new Crashlytics());

        PrettyFormatStrategy.Builder logConfigBuilder = PrettyFormatStrategy.newBuilder();
        logConfigBuilder.showThreadInfo(false);
        logConfigBuilder.methodCount(0);
        logConfigBuilder.tag(getString(R.string.app_name));
        PrettyFormatStrategy config = logConfigBuilder.build();
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int logLevel, String tag) {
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
