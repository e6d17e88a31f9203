/*
 * Connects the family fragment's rv_profile, add-more text and no-record view to an inflated
 * layout by id, and routes add-more taps to OnAddMoreClick. unbind clears those fields and the
 * listener. It may run only once per binding.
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

public class FragmentFamily_ViewBinding implements Unbinder {
  private FragmentFamily target;

  /**
   * Stored so that unbind can take the click listener off the add-more view.
   */
  private View view7f0903fd;

  @UiThread
  public FragmentFamily_ViewBinding(final FragmentFamily target, View source) {
    this.target = target;

    View view;
    target.rv_profile = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rv_profile'", RecyclerView.class);
    // The lookup throws if the layout has no view with this id; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tv_add_more' and method 'OnAddMoreClick'");
    target.tv_add_more = Utils.castView(view, R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    view7f0903fd = view;
    // The debouncing listener ignores taps until it re-enables itself on the main thread, so a
    // burst of taps starts one editor.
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
    FragmentFamily target = this.target;
    // Nulling target first turns a second unbind into an exception instead of a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_profile = null;
    target.tv_add_more = null;
    target.tv_no_record_found = null;

    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
  }
}
