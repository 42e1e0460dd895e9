/* Stand-in for the logger's adapter to android.util.Log: a(priority, tag) decides whether a
   message is written (true unless overridden); a(priority, tag, message) writes it. */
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
        Log.println(priority, tag, message);
    }
}
