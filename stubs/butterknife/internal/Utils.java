/* Stand-in for the view binder's lookup helpers called by the generated *_ViewBinding classes. */
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** The view with that id under source; throws IllegalStateException when it is missing. */
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        // The message gives only the numeric id; ButterKnife's names the resource entry and
        // suggests @Nullable.
        throw new IllegalStateException("No view with id " + id + " for " + who);
    }

    /** The view with that id under source, as the type. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return castView(findRequiredView(source, id, who), id, who, type);
    }

    /** The view as the type; throws IllegalStateException when it is of another type. */
    public static <T> T castView(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with id " + id + " for " + who + " is not a "
                    + type.getName(), e);
        }
    }
}
