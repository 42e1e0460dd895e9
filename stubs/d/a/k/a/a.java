/* Stand-in for the support library's AppCompatResources: c(context, id) a drawable, handed on to the framework. */
package d.a.k.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {
    private a() {
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
