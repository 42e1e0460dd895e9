package com.zalsaro.fot.vendor.listeners;

/**
 * On success it gets a code, message, data and page; on error, only a message.
 */
public interface ResultCallback {
    void onSuccess(int code, String message, String data,int page);

    void onError(String message);
}
