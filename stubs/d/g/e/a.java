/* Stand-in for the support library's ContextCompat as the adapters call it: a(context, id) a resource colour, c(context, id) a drawable; handed on to the framework. */
package d.g.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {
    private a() {
    }

    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
