/* Stand-in for the tasks library's completion listener: onComplete(task) runs when a task ends either way. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
