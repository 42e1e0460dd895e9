/* Stand-in for the tasks library's failure listener: onFailure(exception) runs when a task fails. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
