/* Stand-in for the tasks library's Task: a result that arrives later. Whoever runs the work
   completes it with setResult(result) or setException(exception), which the library keeps on
   TaskCompletionSource; listeners run on the main thread, also when they are added after
   completion. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete here, with no getResult, getException, isComplete or continueWith, unlike the library's
 * abstract Task.
 */
public class Task<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Adds a listener for success. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // No Executor or Activity overloads of the listener methods here.
        return whenDone(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    /** Adds a listener for failure. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenDone(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    /** Adds a listener for the end, success or failure. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenDone(() -> listener.onComplete(this));
    }

    /** True once the task has completed without an exception. */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** Completes the task with its result. */
    public void setResult(TResult value) {
        finish(value, null);
    }

    /** Completes the task with a failure. */
    public void setException(Exception failure) {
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

    private Task<TResult> whenDone(Runnable runnable) {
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
