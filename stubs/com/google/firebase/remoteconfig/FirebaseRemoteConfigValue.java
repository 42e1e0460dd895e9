/* Stand-in for Remote Config's value of one key: asString() as text, asLong() as a number; a key with no value reads as "" and 0. */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    /** The value as a long; a value that is not a number throws IllegalArgumentException. */
    public long asLong() {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", ex);
        }
    }
}
