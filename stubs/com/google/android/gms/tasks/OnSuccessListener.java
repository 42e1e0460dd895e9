/* Stand-in for the tasks library's success listener: onSuccess(result) runs when a task succeeds. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
