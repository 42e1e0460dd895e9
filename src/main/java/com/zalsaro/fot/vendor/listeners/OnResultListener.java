/*
 * One callback, onResult, handing a single orderId String to its implementer.
 */
package com.zalsaro.fot.vendor.listeners;

public interface OnResultListener {
    void onResult(String orderId);
}
