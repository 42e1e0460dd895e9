/*
 * Declares one inject overload each for ConfirmOrderService and FcmService.
 */
package com.zalsaro.fot.vendor.injection;

import com.zalsaro.fot.vendor.fcm.ConfirmOrderService;
import com.zalsaro.fot.vendor.fcm.FcmService;

public interface ServiceInjector {
  void inject(ConfirmOrderService instance);

  void inject(FcmService instance);
}
