/* Stand-in for Remote Config's Kotlin helpers: settings from a builder function, the instance from Firebase, a value by key. */
package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.remoteconfig.g_2;
import com.google.firebase.remoteconfig.m_2;
import com.google.firebase.remoteconfig.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** Settings made by running init on a new settings builder. */
    public static m_2 a(Function1<? super m_2.b, Unit> init) {
        m_2.b builder = new m_2.b();
        init.invoke(builder);
        return builder.a();
    }

    /** The Remote Config instance (Firebase.remoteConfig). */
    public static g_2 a(com.google.firebase.ktx.a firebase) {
        return g_2.e();
    }

    /** The value of a key (remoteConfig[key]). */
    public static n a(g_2 config, String key) {
        return config.b(key);
    }
}
