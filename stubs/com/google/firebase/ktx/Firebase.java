/* Stand-in for Firebase's Kotlin entry object (Firebase): INSTANCE is its single instance, the receiver of the remote-config helpers. */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
