/*
 * Stand-in for the view binder: finds the generated <Target>_ViewBinding class of the target
 * and builds it with (target, View).
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds an activity to its window's views. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /** Binds a target to the views under source. */
    public static Unbinder bind(Object target, View source) {
        Class<?> type = target.getClass();
        try {
            // Only the exact class is tried, uncached; ButterKnife also walks superclasses and
            // returns Unbinder.EMPTY where none is found.
            Class<?> binding = Class.forName(type.getName() + "_ViewBinding", true, type.getClassLoader());
            return (Unbinder) binding.getConstructor(type, View.class).newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Cannot bind " + type.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + type.getName(), e);
        }
    }
}
