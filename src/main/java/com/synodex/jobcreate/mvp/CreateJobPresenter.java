/*
 * Presenter for job creation that only keeps the Activity it was constructed with.
 */
package com.synodex.jobcreate.mvp;

import android.app.Activity;

public class CreateJobPresenter implements CreateJobInteractor{

    Activity activity;

    public CreateJobPresenter(Activity activity) {
        this.activity = activity;
    }

}
