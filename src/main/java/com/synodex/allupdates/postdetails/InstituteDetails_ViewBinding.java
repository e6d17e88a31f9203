/*
 * Wires InstituteDetails' bound fields and click methods to views. The constructor finds each id
 * under a root view, casts it to the field's type, and attaches debouncing click listeners that
 * call share, like, likeMemberList or onBack. The listener views are kept in fields so unbind can
 * detach them. unbind nulls every field and listener and may run only once.
 */
package com.synodex.allupdates.postdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class InstituteDetails_ViewBinding implements Unbinder {
  private InstituteDetails target;

  private View shareIconView;
  private View likeIconView;
  private View post_likes_countView;
  private View viewBtnCloseView;
  private View closeIconView;

  @UiThread
  public InstituteDetails_ViewBinding(InstituteDetails target) {
    // Searches from the window's decor view, so the layout must already be set, as
    // InstituteDetails does by binding after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstituteDetails_ViewBinding(final InstituteDetails target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails when the id is missing or of another type; the quoted text names the field
    // in that error.
    target.postHeading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'postHeading'", TextView.class);
    target.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", WebView.class);
    target.post_details = Utils.findRequiredViewAsType(source, R.id.post_details, "field 'post_details'", LinearLayout.class);
    target.postIv = Utils.findRequiredViewAsType(source, R.id.postIv, "field 'postIv'", ImageView.class);
    target.read_more = Utils.findRequiredView(source, R.id.read_more, "field 'read_more'");
    // share_icon is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'shareicon' and method 'share'");
    target.shareicon = Utils.castView(view, R.id.share_icon, "field 'shareicon'", ImageView.class);
    shareIconView = view;
    // Debouncing drops rapid repeat clicks, so a double tap runs share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_icon, "field 'like_icon' and method 'like'");
    target.like_icon = Utils.castView(view, R.id.like_icon, "field 'like_icon'", ImageView.class);
    likeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_likes_count, "field 'post_likes_count' and method 'likeMemberList'");
    target.post_likes_count = Utils.castView(view, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    post_likes_countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeMemberList();
      }
    });
    // These two ids bind only the onBack handler with no field; both must exist in the layout.
    view = Utils.findRequiredView(source, R.id.view_btn_close, "method 'onBack'");
    viewBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'onBack'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteDetails target = this.target;
    // A second call throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postHeading = null;
    target.postContent = null;
    target.post_details = null;
    target.postIv = null;
    target.read_more = null;
    target.shareicon = null;
    target.like_icon = null;
    target.post_likes_count = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // it.
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    likeIconView.setOnClickListener(null);
    likeIconView = null;
    post_likes_countView.setOnClickListener(null);
    post_likes_countView = null;
    viewBtnCloseView.setOnClickListener(null);
    viewBtnCloseView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
