/* Stand-in for the logger's adapter to android.util.Log: isLoggable(priority, tag) decides whether
   a message is written (true unless overridden); log(priority, tag, message) writes it. */
package com.orhanobut.logger;

import android.util.Log;

public class AndroidLogAdapter {
    private final PrettyFormatStrategy config;

    public AndroidLogAdapter(PrettyFormatStrategy config) {
        this.config = config;
    }

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    final String tag() {
        return config.tag;
    }

    public void log(int priority, String tag, String message) {
        // Unlike the library, no format strategy frames the message here.
        Log.println(priority, tag, message);
    }
}
