/*
 * Marker interface with no methods, implemented by CreateJobPresenter.
 */
package com.synodex.jobcreate.mvp;

public interface CreateJobInteractor {
}
