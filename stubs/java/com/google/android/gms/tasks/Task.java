// Stand-in for com.google.android.gms.tasks.Task (Play services tasks).
package com.google.android.gms.tasks;

/**
 * The outcome of an operation. The stand-in operations finish before they return their task, so
 * a listener is told at once, on the thread that adds it.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Tells the listener the result if the task succeeded.
     */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    /**
     * Tells the listener the exception if the task failed.
     */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
