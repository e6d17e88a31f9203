/*
 * Binds PendingRequestsActivity's view fields and back-button handler to views in its layout, and
 * clears them again. Each lookup fails if its id is missing or the view has the wrong type.
 */
package com.synodex.groups;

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

  private View menuBackView;

  @UiThread
  public PendingRequestsActivity_ViewBinding(PendingRequestsActivity target) {
    // Uses the window's decor view as the root, so setContentView must run first, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingRequestsActivity_ViewBinding(final PendingRequestsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_groups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rv_groups'", RecyclerView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackImgClick'");
    menuBackView = view;
    // The debouncing listener ignores a quick repeat tap, so OnBackImgClick runs once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnBackImgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRequestsActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_groups = null;
    target.tvActivityTitle = null;
    target.tv_no_record_found = null;
    target.progressBar = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}
