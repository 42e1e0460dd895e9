package com.zalsaro.fot.vendor.network;

/**
 * onFailure reports a failure with its message; onSuccess reports a success with a total
 * count (-1 when there is none) and the result as an untyped Object.
 */
public interface ItemEventListener {

    void onFailure(int position, Object message);

    void onSuccess(int position, int totalCount, Object item);
}
