/*
 * Connects ActivityViewAllNetwork's fields to views found by id under a root view, which defaults
 * to the window's decor view. It also wires both close views to closeActivity with debounced click
 * listeners. unbind clears those fields and listeners and may run only once.
 */
package com.synodex.network.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class ActivityViewAllNetwork_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private ActivityViewAllNetwork target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View viewBtnCloseView;

  private View closeIconView;

  @UiThread
  public ActivityViewAllNetwork_ViewBinding(ActivityViewAllNetwork target) {
    // Uses the decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityViewAllNetwork_ViewBinding(final ActivityViewAllNetwork target, View source) {
    this.target = target;

    View view;
    // These lookups throw when a view is missing or has another type; the text names the field in
    // the error message.
    target.rclNetwork = Utils.findRequiredViewAsType(source, R.id.my_conn_recycleView, "field 'rclNetwork'", RecyclerView.class);
    // One view is both the viewBtnClose field and a trigger for closeActivity.
    view = Utils.findRequiredView(source, R.id.view_btn_close, "field 'viewBtnClose' and method 'closeActivity'");
    target.viewBtnClose = Utils.castView(view, R.id.view_btn_close, "field 'viewBtnClose'", LinearLayout.class);
    viewBtnCloseView = view;
    // Debouncing ignores rapid repeat clicks, so a double tap calls closeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeActivity();
      }
    });
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.like_count_ll = Utils.findRequiredViewAsType(source, R.id.like_count_ll, "field 'like_count_ll'", LinearLayout.class);
    target.likecount_header = Utils.findRequiredViewAsType(source, R.id.likecount_header, "field 'likecount_header'", TextView.class);
    target.tv_no_record_found = Utils.findRequiredViewAsType(source, R.id.tv_no_record_found, "field 'tv_no_record_found'", ImageView.class);
    // The close icon is bound only to the method, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'closeActivity'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityViewAllNetwork target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclNetwork = null;
    target.viewBtnClose = null;
    target.swipeContainer = null;
    target.mainLayout = null;
    target.like_count_ll = null;
    target.likecount_header = null;
    target.tv_no_record_found = null;

    // Detaching the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    viewBtnCloseView.setOnClickListener(null);
    viewBtnCloseView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
