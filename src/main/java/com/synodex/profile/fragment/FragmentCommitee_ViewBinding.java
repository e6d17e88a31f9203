/*
 * Binds FragmentCommitee's list, placeholder and add button to views found by id, and routes
 * add-button clicks to OnAddMoreClick. A missing id or a wrong view type fails in the constructor.
 * unbind clears the three fields and the listener, and it throws if called again.
 */
package com.synodex.profile.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentCommitee_ViewBinding implements Unbinder {
  private FragmentCommitee target;

  /**
   * Held so that unbind can detach the click listener from the same view.
   */
  private View tvAddMoreView;

  @UiThread
  public FragmentCommitee_ViewBinding(final FragmentCommitee target, View source) {
    this.target = target;

    View view;
    target.rv_committee = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rv_committee'", RecyclerView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tv_add_more' and method 'OnAddMoreClick'");
    target.tv_add_more = Utils.castView(view, R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    tvAddMoreView = view;
    // Clicks reach OnAddMoreClick through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCommitee target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_committee = null;
    target.tv_no_record_found = null;
    target.tv_add_more = null;

    tvAddMoreView.setOnClickListener(null);
    tvAddMoreView = null;
  }
}
