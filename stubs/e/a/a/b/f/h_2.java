/* Stand-in for the tasks library's Task: a result that arrives later. Whoever runs the work
   completes it with f(result) or g(exception); listeners run on the main thread, also when they
   are added after completion. */
package e.a.a.b.f;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class h_2<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Adds a listener for success. */
    public h_2<TResult> a(e_2<? super TResult> listener) {
        return whenDone(() -> {
            if (exception == null) {
                listener.a(result);
            }
        });
    }

    /** Adds a listener for failure. */
    public h_2<TResult> a(d_2 listener) {
        return whenDone(() -> {
            if (exception != null) {
                listener.a(exception);
            }
        });
    }

    /** Adds a listener for the end, success or failure. */
    public h_2<TResult> a(c<TResult> listener) {
        return whenDone(() -> listener.a(this));
    }

    /** True once the task has completed without an exception. */
    public synchronized boolean e() {
        return complete && exception == null;
    }

    /** Completes the task with its result. */
    public void f(TResult value) {
        finish(value, null);
    }

    /** Completes the task with a failure. */
    public void g(Exception failure) {
        finish(null, failure);
    }

    private void finish(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            MAIN.post(runnable);
        }
    }

    private h_2<TResult> whenDone(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return this;
            }
        }
        MAIN.post(runnable);
        return this;
    }
}
