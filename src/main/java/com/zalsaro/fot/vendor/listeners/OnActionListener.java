package com.zalsaro.fot.vendor.listeners;

/**
 * Two callbacks with no arguments, one for start and one for stop.
 */
public interface OnActionListener {

    void onStart();

    void onStop();


}
