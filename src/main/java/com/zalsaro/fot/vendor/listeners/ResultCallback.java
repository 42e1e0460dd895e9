package com.zalsaro.fot.vendor.listeners;

/**
 * Shows the retry snackbar (message string id, the key of the caller that owns it, the tag of the
 * fragment Retry refreshes, duration) and dismisses it for its owner's key.
 */
public interface ResultCallback {
    void showSnackbar(int messageId, String tagKey, String tag, int duration);

    void dismiss(String tagKey);
}
