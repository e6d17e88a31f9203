/*
 * Connects the views of an inflated layout to a FragmentCompetition and releases them again. The
 * constructor finds the list, the add-more text and the no-record view by id and stores them in
 * the fragment's fields. It also routes taps on the add-more view to OnAddMoreClick. unbind undoes
 * all of this exactly once.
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

public class FragmentCompetition_ViewBinding implements Unbinder {
  private FragmentCompetition target;

  /**
   * Holds the add-more view so that unbind can remove the click listener it was given.
   */
  private View view7f0903fd;

  @UiThread
  public FragmentCompetition_ViewBinding(final FragmentCompetition target, View source) {
    this.target = target;

    View view;
    target.rv_committee = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rv_committee'", RecyclerView.class);
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tv_add_more' and method 'OnAddMoreClick'");
    target.tv_add_more = Utils.castView(view, R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    view7f0903fd = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls OnAddMoreClick once.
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
    FragmentCompetition target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than run on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_committee = null;
    target.tv_add_more = null;
    target.tv_no_record_found = null;

    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
  }
}
