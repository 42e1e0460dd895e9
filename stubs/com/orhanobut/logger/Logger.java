/* Stand-in for the logger's front: addLogAdapter(adapter) adds an adapter; d/i/e/w log at debug,
   info, error and warning. Each message (formatted with its arguments, if any) goes to every
   adapter whose isLoggable(priority, tag) allows it. */
package com.orhanobut.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {
    private static final List<AndroidLogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(AndroidLogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    /** Debug. */
    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    /** Error. */
    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    /** Info. */
    public static void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    /** Warning. */
    public static void w(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    private static void log(int priority, String message, Object... args) {
        // A null message logs as an empty line here; the library logs "Empty/NULL log message"
        // instead.
        String text = message == null ? "" : message;
        if (args.length > 0) {
            text = String.format(text, args);
        }
        for (AndroidLogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, adapter.tag())) {
                adapter.log(priority, adapter.tag(), text);
            }
        }
    }
}
