/*
 * Binds five views from a layout into an AllGroupsFragment's fields and clears them again in
 * unbind(). No listeners are set, so binding is only lookup and cast, and a missing view throws.
 */
package com.synodex.localchapters.fragment;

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

public class AllGroupsFragment_ViewBinding implements Unbinder {
  private AllGroupsFragment target;

  /**
   * Must run on the UI thread once the layout exists. The first failing lookup throws, and the
   * fields after it stay unbound.
   */
  @UiThread
  public AllGroupsFragment_ViewBinding(AllGroupsFragment target, View source) {
    this.target = target;

    target.rv_groups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rv_groups'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.ll_all_groups_fragment = Utils.findRequiredViewAsType(source, R.id.ll_all_groups_fragment, "field 'll_all_groups_fragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a repeated unbind() throw.
    AllGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_groups = null;
    target.swipeContainer = null;
    target.tv_no_record_found = null;
    target.progressBar = null;
    target.ll_all_groups_fragment = null;
  }
}
