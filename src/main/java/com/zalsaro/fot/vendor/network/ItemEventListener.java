package com.zalsaro.fot.vendor.network;

/**
 * onItemSelected reports a failure with its message; onItemChanged reports a success with a total
 * count (-1 when there is none) and the result as an untyped Object.
 */
public interface ItemEventListener {

    void onItemSelected(int position, Object message);

    void onItemChanged(int position, int totalCount, Object item);
}
