/* Stand-in for Fabric, the crash-reporting kit host (a Google service): a(context, kits) starts
   it once and keeps the kits; nothing is reported anywhere. */
package h.a.a.a;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c {
    private static volatile c instance;

    private final Context context;
    private final List<Object> kits;

    private c(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Starts with the given kits; a later call keeps the first start. */
    public static c a(Context context, Object... kits) {
        if (instance == null) {
            synchronized (c.class) {
                if (instance == null) {
                    instance = new c(context.getApplicationContext(),
                            Collections.unmodifiableList(Arrays.asList(kits)));
                }
            }
        }
        return instance;
    }
}
