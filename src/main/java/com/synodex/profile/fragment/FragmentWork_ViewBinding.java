/*
 * Binds FragmentWork's recycler view, add-more text and no-record view from the inflated layout. A
 * debounced listener sends add-more clicks to OnAddMoreClick. unbind nulls those three fields and
 * removes the listener, and it throws if called a second time.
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

public class FragmentWork_ViewBinding implements Unbinder {
  private FragmentWork target;

  /**
   * Held only so unbind can clear the add-more click listener.
   */
  private View addMoreClickView;

  @UiThread
  public FragmentWork_ViewBinding(final FragmentWork target, View source) {
    this.target = target;

    View view;
    // Field and id names differ: rv_work comes from rv_profile, and a missing id throws with the
    // field name in its message.
    target.rv_work = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rv_work'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tv_add_more' and method 'OnAddMoreClick'");
    target.tv_add_more = Utils.castView(view, R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    addMoreClickView = view;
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
    FragmentWork target = this.target;
    // The target is nulled before the fields, so any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_work = null;
    target.tv_add_more = null;
    target.tv_no_record_found = null;

    addMoreClickView.setOnClickListener(null);
    addMoreClickView = null;
  }
}
