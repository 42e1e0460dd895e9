/*
 * Abstract base activity whose onCreate fetches the activity component for this activity from
 * VendorApp, has it inject this activity's fields, and then stores the support fragment manager
 * for subclasses to use.
 */
package com.zalsaro.fot.vendor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.OutletService;
import com.zalsaro.fot.vendor.listeners.OnActionListener;
import com.zalsaro.fot.vendor.listeners.OnResultListener;

/**
 * Subclasses get authManager and outletService filled in by the shared activity component.
 */
public abstract class BaseActivity extends AppCompatActivity implements
        OnResultListener, OnActionListener {
    AuthManager authManager;
    OutletService outletService;
    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs after the platform's onCreate, so authManager and outletService are still
        // null while super.onCreate executes.
        super.onCreate(savedInstanceState);

        ((VendorApp) getApplication()).getActivityComponent(this).inject(this);
        fragmentManager = getSupportFragmentManager();
    }
}
