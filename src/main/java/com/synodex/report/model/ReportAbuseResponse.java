package com.synodex.report.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.Alumni_card.model.FormStatusResponse;

/**
 * Gson reply of an abuse report: only the "status" object ({"code", "message", "isSuccessful"}),
 * whose message the report screen shows.
 */
public class ReportAbuseResponse {

    @SerializedName("status")
    @Expose
    FormStatusResponse status;

    public FormStatusResponse getStatus() {
        return status;
    }
}
