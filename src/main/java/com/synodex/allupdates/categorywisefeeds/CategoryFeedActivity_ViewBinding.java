/*
 * Fills CategoryFeedActivity's annotated view fields by looking up each id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so setContentView must run first, as onCreate does before ButterKnife.bind. Each lookup is
 * required, so a missing id or wrong view type throws instead of leaving a null field.
 */
package com.synodex.allupdates.categorywisefeeds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synodex.R;

public class CategoryFeedActivity_ViewBinding implements Unbinder {
  private CategoryFeedActivity target;

  @UiThread
  public CategoryFeedActivity_ViewBinding(CategoryFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryFeedActivity_ViewBinding(CategoryFeedActivity target, View source) {
    this.target = target;

    target.rlScrollingCards = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rlScrollingCards'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View with no type check, matching the field's declared type.
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
  }

  /**
   * Usable once: target is nulled before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoryFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScrollingCards = null;
    target.fab = null;
    target.refreshLayout = null;
    target.tv_no_record_found = null;
    target.tvActivityTitle = null;
  }
}
