/* Stand-in for Firebase's Kotlin entry object (Firebase): a is its single instance, the receiver of the remote-config helpers. */
package com.google.firebase.ktx;

public final class a {
    public static final a a = new a();

    private a() {
    }
}
