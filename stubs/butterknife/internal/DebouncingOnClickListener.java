/*
 * Stand-in for the view binder's click listener: forwards a click to doClick, and drops any
 * further click (on any such listener) posted before the main thread has run its queue once.
 */
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    /** Marker posted by an accepted click; while it waits in the queue, clicks are dropped. */
    private static final Runnable FRAME_MARK = () -> { };
    private static Handler main;

    @Override
    public final void onClick(View v) {
        Looper looper = Looper.getMainLooper();
        if (main == null || main.getLooper() != looper) {
            main = new Handler(looper);
        }
        if (main.hasCallbacks(FRAME_MARK)) return;
        main.post(FRAME_MARK);
        doClick(v);
    }

    public abstract void doClick(View v);
}
