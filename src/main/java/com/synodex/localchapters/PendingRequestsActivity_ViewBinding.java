/*
 * Connects PendingRequestsActivity's view fields and its back-button handler to the inflated
 * layout, and clears them again on unbind.
 */
package com.synodex.localchapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class PendingRequestsActivity_ViewBinding implements Unbinder {
  private PendingRequestsActivity target;

  private View view7f0902ae;

  @UiThread
  public PendingRequestsActivity_ViewBinding(PendingRequestsActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingRequestsActivity_ViewBinding(final PendingRequestsActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups report the field name in their error when a view is missing or has the
    // wrong type, instead of leaving the field null.
    target.rv_groups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rv_groups'", RecyclerView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackImgClick'");
    // The back view is kept in a field so unbind can detach its listener later.
    view7f0902ae = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackImgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRequestsActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_groups = null;
    target.tvActivityTitle = null;
    target.tv_no_record_found = null;
    target.progressBar = null;

    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
