package com.zalsaro.fot.vendor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalsaro.fot.vendor.api.ErrorHandler;

public abstract class BaseFragment extends Fragment {
    public ErrorHandler errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The errorHandler field stays null until this line injects it. The component used is the
        // shared activity component.
        VendorApp.get(getContext()).getActivityComponent(getActivity()).inject(this);
    }
}
