package com.zalsaro.fot.vendor.fcm;

import com.zalsaro.fot.vendor.api.OrderService;

/**
 * Writes the field directly, so ConfirmOrderService.orderService must stay visible to this package
 * and is unset until this runs.
 */
public final class ConfirmOrderInjector {
  public static void injectOrderService(ConfirmOrderService instance, OrderService orderService) {
    instance.orderService = orderService;
  }
}
