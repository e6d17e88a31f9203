/*
 * Connects the views of a FragmentUsers to its inflated layout and later clears them. The
 * constructor looks up each required view by id and assigns it to the matching field; unbind nulls
 * those fields and drops the target, so a second unbind throws IllegalStateException.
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

public class FragmentUsers_ViewBinding implements Unbinder {
  private FragmentUsers target;

  @UiThread
  public FragmentUsers_ViewBinding(FragmentUsers target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here instead of leaving a null
    // field.
    target.usersRv = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'usersRv'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentUsers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersRv = null;
    target.swipeContainer = null;
    target.mainLayout = null;
    target.tv_no_record_found = null;
  }
}
