// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks).
package com.google.android.gms.tasks;

/**
 * Told the exception of a task that failed.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
