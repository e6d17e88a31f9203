/*
 * Connects FragmentAward's annotated fields and its add-more click handler to views found by id in
 * the inflated layout, and undoes this on unbind. The constructor fails through ButterKnife's
 * required-view lookups if an id is missing or has the wrong type. unbind clears the fields and
 * the listener, and it throws if called twice.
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

public class FragmentAward_ViewBinding implements Unbinder {
  private FragmentAward target;

  private View tvAddMoreView;

  @UiThread
  public FragmentAward_ViewBinding(final FragmentAward target, View source) {
    this.target = target;

    View view;
    target.rv_award = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rv_award'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tv_add_more' and method 'OnAddMoreClick'");
    target.tv_add_more = Utils.castView(view, R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    tvAddMoreView = view;
    // The debouncing listener forwards each accepted click to OnAddMoreClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddMoreClick();
      }
    });
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAward target = this.target;
    // A second unbind throws, which is why the fragment sets its Unbinder to null right after
    // calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_award = null;
    target.tv_add_more = null;
    target.tv_no_record_found = null;

    tvAddMoreView.setOnClickListener(null);
    tvAddMoreView = null;
  }
}
