package com.synodex.jobcreate.model;

/**
 * Reply of the three opportunity endpoints (jobs, business leads, internships). It has the same
 * shape as every other create reply, a single "status" object, so it takes its field and getter
 * from CreateStatusResponse.
 */
public class AddJobResponse extends CreateStatusResponse {
}
