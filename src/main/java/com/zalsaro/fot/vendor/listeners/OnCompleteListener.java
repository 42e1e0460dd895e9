/*
 * One no-argument callback, onComplete, passing no result or error.
 */
package com.zalsaro.fot.vendor.listeners;

public interface OnCompleteListener {

    void onComplete();
}
