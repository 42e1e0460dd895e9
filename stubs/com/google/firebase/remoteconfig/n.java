/* Stand-in for Remote Config's value of one key: a() as text, b() as a number; a key with no value reads as "" and 0. */
package com.google.firebase.remoteconfig;

public final class n {
    private final String value;

    n(String value) {
        this.value = value;
    }

    public String a() {
        return value == null ? "" : value;
    }

    /** The value as a long; a value that is not a number throws IllegalArgumentException. */
    public long b() {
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
