/*
 * Callback that reports a fetched page with its totals, or an error message.
 */
package com.synodex.gallery.callback;

import java.util.List;

public interface ResponseCallback {
    void onSuccessResponse(List<?> list, int total_count, int page_no);
    void onFailureResponse(String error);
}
