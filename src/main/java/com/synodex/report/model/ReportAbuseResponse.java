package com.synodex.report.model;

import com.synodex.Alumni_card.model.FormStatus;

/**
 * Gson reply of an abuse report: only the "status" object ({"code", "message", "isSuccessful"}),
 * whose message the report screen shows. It has the same shape as a form submission reply, so it
 * takes its field and getter from FormStatus.
 */
public class ReportAbuseResponse extends FormStatus {
}
