/* Stand-in for the logger's adapter to android.util.Log: a(priority, tag) decides whether a
   message is written (true unless overridden); a(priority, tag, message) writes it, formatted by
   the h_2 settings. */
package e.b.a;

import android.util.Log;

public class a {
    private final h_2 config;

    public a(h_2 config) {
        this.config = config;
    }

    public boolean a(int priority, String tag) {
        return true;
    }

    final String tag() {
        return config.tag;
    }

    public void a(int priority, String tag, String message) {
        StringBuilder text = new StringBuilder();
        if (config.showThreadInfo) {
            text.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        if (config.methodCount > 0) {
            int shown = 0;
            for (StackTraceElement frame : new Throwable().getStackTrace()) {
                if (frame.getClassName().startsWith("e.b.a.")) {
                    continue;
                }
                text.append("at ").append(frame).append('\n');
                if (++shown == config.methodCount) {
                    break;
                }
            }
        }
        text.append(message);
        Log.println(priority, tag, text.toString());
    }
}
