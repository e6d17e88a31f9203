/*
 * Copies the four views of the inflated layout into the matching fields of a FragmentVideos by
 * resource id, and later sets them back to null. The constructor has to run before any of the
 * fragment's code reads those fields. unbind clears the fragment reference first, so it can
 * succeed once only.
 */
package com.synodex.gallery.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FragmentVideos_ViewBinding implements Unbinder {
    private FragmentVideos target;

    @UiThread
    public FragmentVideos_ViewBinding(FragmentVideos target, View source) {
        this.target = target;

        // The quoted field name is used only in the error that is raised when the id is missing
        // from source.
        target.rv_allupdates = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rv_allupdates'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentVideos target = this.target;
        // A second call finds target already null and throws here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that still reaches these views finds null.
        target.rv_allupdates = null;
        target.refreshLayout = null;
        target.tv_no_record_found = null;
        target.progressBar = null;
    }
}
