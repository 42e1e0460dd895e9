/* Stand-in for the support library's ContextCompat: resource colour lookup, handed on to the framework. */
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
