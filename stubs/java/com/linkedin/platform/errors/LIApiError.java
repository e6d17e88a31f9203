// Stand-in for com.linkedin.platform.errors.LIApiError (LinkedIn Mobile SDK).
package com.linkedin.platform.errors;

/**
 * An error from a LinkedIn API request.
 */
public class LIApiError extends Exception {

    public LIApiError(String message) {
        super(message);
    }
}
