/*
 * Finds DonationActivity's list, add button, title, refresh layout and empty-state view by id
 * inside a root view and stores them in the activity's fields; unbind clears those fields again.
 */
package com.synodex.donation.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synodex.R;

/**
 * Holds the activity only between construction and unbind; a null target means this binding has
 * already been cleared.
 */
public class DonationActivity_ViewBinding implements Unbinder {
    private DonationActivity target;

    @UiThread
    public DonationActivity_ViewBinding(DonationActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DonationActivity_ViewBinding(DonationActivity target, View source) {
        this.target = target;


        // Each required lookup throws if the id is missing from the root or the view has a
        // different type.
        target.rvDonation = Utils.findRequiredViewAsType(source, R.id.rv_donation, "field 'rvDonation'", RecyclerView.class);
        target.fabDonation = Utils.findRequiredViewAsType(source, R.id.fab_donation, "field 'fabDonation'", FloatingActionButton.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");

    }

    @Override
    @CallSuper
    public void unbind() {
        DonationActivity target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of silently
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvDonation = null;
        target.fabDonation = null;
        target.toolbar_title = null;
        target.refreshLayout = null;
        target.tv_no_record_found = null;

    }
}
