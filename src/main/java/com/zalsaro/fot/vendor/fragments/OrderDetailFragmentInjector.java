/*
 * Hands an OrderService to an existing OrderDetailFragment by writing it into the fragment's field
 * from outside the fragment.
 */
package com.zalsaro.fot.vendor.fragments;

import com.zalsaro.fot.vendor.api.OrderService;

/**
 * Stores the given OrderService in orderService.
 */
public final class OrderDetailFragmentInjector {
  public static void setOrderService(OrderDetailFragment instance, OrderService orderService) {
    instance.orderService = orderService;
  }
}
