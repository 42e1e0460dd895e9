/*
 * Declares members injection for the vendor screens. The base activity and base fragment share an
 * overloaded inject, while the login, order-detail and order-list fragments each have their own
 * named method.
 */
package com.zalsaro.fot.vendor.injection;

import com.zalsaro.fot.vendor.BaseActivity;
import com.zalsaro.fot.vendor.BaseFragment;
import com.zalsaro.fot.vendor.fragments.LoginFragment;
import com.zalsaro.fot.vendor.fragments.OrderDetailFragment;
import com.zalsaro.fot.vendor.fragments.OrderListFragment;

public interface VendorInjector {
    void inject(BaseActivity baseActivity);
    void inject(BaseFragment fragment);
    void injectLoginFragment(LoginFragment fragment);
    void injectOrderDetailFragment(OrderDetailFragment fragment);
    void injectOrderListFragment(OrderListFragment fragment);
}
