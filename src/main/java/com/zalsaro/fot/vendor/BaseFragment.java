package com.zalsaro.fot.vendor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalsaro.fot.vendor.api.ErrorHandler;

public abstract class BaseFragment extends Fragment {
    public ErrorHandler presenter;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // The presenter field stays null until this line injects it. The component used is the
        // shared activity component.
        VendorApp.get(l()).getActivityComponent(e()).inject(this);
    }
}
