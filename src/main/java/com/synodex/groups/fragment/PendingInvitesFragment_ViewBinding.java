/*
 * Sets each of the fragment's five view fields to the view with the matching id in the given root
 * view, and sets them back to null when unbound. Each lookup fails with an error naming the field
 * when the layout lacks that id.
 */
package com.synodex.groups.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class PendingInvitesFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null to mark the bindings as cleared.
   */
  private PendingInvitesFragment target;

  /**
   * Assigns every bound field at once; the fragment may use these fields only after this runs.
   */
  @UiThread
  public PendingInvitesFragment_ViewBinding(PendingInvitesFragment target, View source) {
    this.target = target;

    target.rv_groups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rv_groups'", RecyclerView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.ll_all_groups_fragment = Utils.findRequiredViewAsType(source, R.id.ll_all_groups_fragment, "field 'll_all_groups_fragment'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PendingInvitesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_groups = null;
    target.tv_no_record_found = null;
    target.swipeContainer = null;
    target.progressBar = null;
    target.ll_all_groups_fragment = null;
  }
}
