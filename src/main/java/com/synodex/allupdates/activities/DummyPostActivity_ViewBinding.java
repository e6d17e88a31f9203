/*
 * Connects DummyPostActivity's annotated view fields to views found by id in a source view, and
 * sends logout button clicks to target.logout() through a DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as that source. unbind clears the fields
 * and the click listener, and a second call throws IllegalStateException because target is already
 * null.
 */
package com.synodex.allupdates.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class DummyPostActivity_ViewBinding implements Unbinder {
  private DummyPostActivity target;

  /**
   * Holds the logout button so unbind can detach its listener after the target fields are cleared.
   */
  private View view7f090086;

  @UiThread
  public DummyPostActivity_ViewBinding(DummyPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DummyPostActivity_ViewBinding(final DummyPostActivity target, View source) {
    this.target = target;

    View view;
    target.rv_allupdates = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rv_allupdates'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'logout'");
    target.btn_logout = view;
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DummyPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.rv_allupdates = null;
    target.refreshLayout = null;
    target.mainLayout = null;
    target.btn_logout = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
