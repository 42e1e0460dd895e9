/*
 * Reads, saves and removes the String stored under one SharedPreferences key; getValue returns
 * null when nothing is stored.
 */
package com.zalsaro.fot.vendor.prefs;

import android.content.SharedPreferences;

public class PreferenceStore {

    private SharedPreferences prefs;
    private String key;

    public PreferenceStore(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String getValue() {
        return prefs.getString(key, null);
    }

    /**
     * With forceSync true, commit blocks until the value is written to disk; with false, apply
     * writes it asynchronously.
     */
    public void saveValue(String value, boolean forceSync) {
        if (forceSync)
            prefs.edit().putString(key, value).commit();
        else
            prefs.edit().putString(key, value).apply();
    }

    public void clearValue(boolean forceSync) {
        if (forceSync)
            prefs.edit().remove(key).commit();
        else
            prefs.edit().remove(key).apply();
    }
}
