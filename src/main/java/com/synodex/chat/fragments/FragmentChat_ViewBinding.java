/*
 * Fills the chat fragment's list, pull-to-refresh container and empty-state view from the inflated
 * layout by id, and unbind clears those same fields so the fragment keeps no view references. The
 * constructor must run before the fragment reads those fields.
 */
package com.synodex.chat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

/**
 * Binds FragmentChat's views by id, from its @BindView fields. A required view that is missing
 * from the layout makes binding throw.
 */
public class FragmentChat_ViewBinding implements Unbinder {
  private FragmentChat target;

  @UiThread
  public FragmentChat_ViewBinding(FragmentChat target, View source) {
    this.target = target;

    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chatRv, "field 'chatRv'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChat target = this.target;
    // A second unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRv = null;
    target.swipeContainer = null;
    target.tv_no_record_found = null;
  }
}
