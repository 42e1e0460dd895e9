/*
 * Wraps one SharedPreferences instance with string and boolean reads and writes. Each write opens
 * its own Editor and ends it with commit or apply, as the caller chooses, so no two calls ever
 * share one batch.
 */
package com.zalsaro.fot.vendor.api;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public final class SharedPrefHelper {

    private final SharedPreferences preferences;

    public SharedPrefHelper(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * emptyIfMissing decides whether an absent key reads as "" or as null.
     */
    public final String getString(String key, boolean emptyIfMissing) {
        String defaultValue = emptyIfMissing ? "" : null;
        return this.preferences.getString(key, defaultValue);
    }

    /**
     * When commit is true, the write is synchronous and blocks until stored. Otherwise apply
     * queues it asynchronously. The same holds for putBoolean and remove.
     */
    public final void putString(String key, String value, boolean commit) {
        // Each call takes a fresh Editor, so writing two keys means two separate writes rather
        // than one atomic batch.
        Editor edit = this.preferences.edit();
        edit.putString(key, value);
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public final void putBoolean(String key, boolean value, boolean commit) {
        Editor edit = this.preferences.edit();
        edit.putBoolean(key, value);
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    /**
     * An absent key reads as false.
     */
    public final boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public final void remove(String key, boolean commit) {
        Editor edit = this.preferences.edit();
        // Removing a key that is absent is allowed. Afterwards getString returns "" or null, and
        // getBoolean returns false.
        edit.remove(key);
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }
}
