/*
 * Connects JobCategoryActivity's list, title and back button fields to its layout, and routes
 * back-button clicks to onBackPressed. Lookups use the decor view unless a root view is given, and
 * a missing view makes the lookup throw with the quoted description. unbind may be called once; it
 * clears the three fields and removes the click listener.
 */
package com.synodex.jobcreate;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class JobCategoryActivity_ViewBinding implements Unbinder {
  private JobCategoryActivity target;

  private View menuBackView;

  @UiThread
  public JobCategoryActivity_ViewBinding(JobCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCategoryActivity_ViewBinding(JobCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.list_category, "field 'listCategory'", RecyclerView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onBackPressed'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", ImageButton.class);
    menuBackView = view;
    // The debouncing listener suppresses a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCategoryActivity target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCategory = null;
    target.tvActivityTitle = null;
    target.menuBack = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}
