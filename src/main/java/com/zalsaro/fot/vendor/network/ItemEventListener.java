package com.zalsaro.fot.vendor.network;

/**
 * onItemChanged also passes the count of items in the cart; the item itself is an untyped Object.
 */
public interface ItemEventListener {

    void onItemSelected(int position, Object item);

    void onItemChanged(int position, int itemsInCart, Object item);
}
