/* Stand-in for Fabric, the crash-reporting kit host (a Google service): with(context, kits)
   starts it; nothing is kept and nothing is reported anywhere. */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    /** Starts with the given kits. */
    public static Fabric with(Context context, Kit... kits) {
        // The library's with() initializes each kit.
        return INSTANCE;
    }
}
