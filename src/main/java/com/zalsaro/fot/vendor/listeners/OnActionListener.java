package com.zalsaro.fot.vendor.listeners;

/**
 * Two callbacks with no arguments, one to show progress and one to hide it.
 */
public interface OnActionListener {

    void showProgress();

    void hideProgress();


}
