/* Stand-in for Fabric, the crash-reporting kit host (a Google service): a(context, kits) starts
   it; nothing is kept and nothing is reported anywhere. */
package h.a.a.a;

import android.content.Context;

public final class c {
    private c() {
    }

    /** Starts with the given kits. */
    public static void a(Context context, Object... kits) {
    }
}
