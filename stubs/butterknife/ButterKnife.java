/*
 * Stand-in for the view binder: finds the generated <Target>_ViewBinding class of the target
 * (or of its nearest superclass that has one) and builds it with (target, View).
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds an activity to its window's views. */
    public static Unbinder a(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /** Binds a target to the views under source. */
    public static Unbinder a(Object target, View source) {
        return bind(target, source);
    }

    /** Binds a target to the views under source. */
    public static Unbinder bind(Object target, View source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.")
                    || name.startsWith("java.")) {
                break;
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "_ViewBinding", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(type, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException("Cannot build " + binding.getName(), cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot build " + binding.getName(), e);
            }
        }
        return new Unbinder() {
        };
    }
}
