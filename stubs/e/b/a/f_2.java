/* Stand-in for the logger's front: static a(adapter) adds an adapter; a/c/b/d log at debug, info,
   error and warning. Each message (formatted with its arguments, if any) goes to every adapter
   whose a(priority, tag) allows it. */
package e.b.a;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class f_2 {
    private static final List<a> ADAPTERS = new CopyOnWriteArrayList<>();

    private f_2() {
    }

    public static void a(a adapter) {
        ADAPTERS.add(adapter);
    }

    /** Debug. */
    public static void a(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    /** Error. */
    public static void b(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    /** Info. */
    public static void c(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    /** Warning, with the throwable's stack trace. */
    public static void d(String message, Throwable throwable) {
        log(Log.WARN, throwable, message);
    }

    private static void log(int priority, Throwable throwable, String message, Object... args) {
        String text = message == null ? "" : message;
        if (args.length > 0) {
            text = String.format(text, args);
        }
        if (throwable != null) {
            text = text + " : " + Log.getStackTraceString(throwable);
        }
        for (a adapter : ADAPTERS) {
            if (adapter.a(priority, adapter.tag())) {
                adapter.a(priority, adapter.tag(), text);
            }
        }
    }
}
