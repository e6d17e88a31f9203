/*
 * Connects FeedFragment's bound fields to the views in its inflated layout and wires the click on
 * the add-post card. Each lookup uses the required-view helpers, which fail with an error naming
 * the field if an id is missing or has the wrong type. unbind reverses the binding by clearing
 * every field and the click listener. A second call throws because target is already null.
 */
package com.synodex.localchapters.fragment;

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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  /**
   * Kept so that unbind can remove the click listener it sets.
   */
  private View chatCardlClickView;

  @UiThread
  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    View view;
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.rv_groups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rv_groups'", RecyclerView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.ll_fragment_feed = Utils.findRequiredViewAsType(source, R.id.ll_fragment_feed, "field 'll_fragment_feed'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    // One lookup serves both the chatCardlL field and the click handler.
    view = Utils.findRequiredView(source, R.id.chatCardlL, "field 'chatCardlL' and method 'onAddPostOnCardClick'");
    target.chatCardlL = Utils.castView(view, R.id.chatCardlL, "field 'chatCardlL'", LinearLayout.class);
    chatCardlClickView = view;
    // The debouncing listener drops rapid repeat taps before calling onAddPostOnCardClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPostOnCardClick();
      }
    });
    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.tv_chat_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_msg, "field 'tv_chat_last_msg'", TextView.class);
    target.img_chat_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_profile, "field 'img_chat_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    // Clearing target first makes any later call fail here instead of writing into a fragment that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.rv_groups = null;
    target.tv_no_record_found = null;
    target.ll_fragment_feed = null;
    target.progressBar = null;
    target.chatCardlL = null;
    target.tv_chat_name = null;
    target.tv_chat_last_msg = null;
    target.img_chat_profile = null;

    chatCardlClickView.setOnClickListener(null);
    chatCardlClickView = null;
  }
}
