/* Stand-in for the support library's AppCompatResources: getDrawable(context, id) a drawable, handed on to the framework. */
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        // A plain framework lookup, without the library's compat vector inflation and tinting.
        return context.getDrawable(id);
    }
}
