/*
 * Writes OrderService and AuthManager straight into an OrderListFragment's fields; loadOrders
 * reads both, so both must be set before the fragment resumes.
 */
package com.zalsaro.fot.vendor.fragments;

import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.OrderService;

public final class OrderListFragmentInjector {
  public static void setOrderService(OrderListFragment instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  public static void setAuthManager(OrderListFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
