/* Stand-in for the view binder's lookup helpers (shrunk form) called by some *_ViewBinding classes. */
package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c {
    private c() {
    }

    /** The view with that id under source; throws IllegalStateException when it is missing. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** The view with that id under source, as the type. */
    public static <T> T b(View source, int id, String who, Class<T> type) {
        return Utils.b(source, id, who, type);
    }

    /** The view as the type; throws IllegalStateException when it is of another type. */
    public static <T> T a(View view, int id, String who, Class<T> type) {
        return Utils.a(view, id, who, type);
    }
}
