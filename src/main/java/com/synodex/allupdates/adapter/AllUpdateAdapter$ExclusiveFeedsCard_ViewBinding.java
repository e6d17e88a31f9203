/*
 * Binds the exclusive-feed card holder's eleven view fields from an inflated card and clears them
 * again on unbind. Every lookup here is typed, so a view of the wrong class fails immediately.
 * target is held only between construction and the single allowed unbind.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$ExclusiveFeedsCard_ViewBinding implements Unbinder {
  private AllUpdateAdapter.ExclusiveFeedsCard target;

  /**
   * Main-thread constructor; a missing id or a mismatched widget class throws
   * IllegalStateException naming the quoted field.
   */
  @UiThread
  public AllUpdateAdapter$ExclusiveFeedsCard_ViewBinding(AllUpdateAdapter.ExclusiveFeedsCard target,
      View source) {
    this.target = target;

    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    target.exclusiveIv = Utils.findRequiredViewAsType(source, R.id.exclusiveIv, "field 'exclusiveIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.whoAttendTv = Utils.findRequiredViewAsType(source, R.id.whoAttendTv, "field 'whoAttendTv'", TextView.class);
    // The comment counter keeps the layout's id as its field name, post_comments_count, unlike the
    // events holder, which calls the same id noOfComments.
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.event_icon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'event_icon'", ImageView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.sendComment = Utils.findRequiredViewAsType(source, R.id.sendComment, "field 'sendComment'", RelativeLayout.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUpdateAdapter.ExclusiveFeedsCard target = this.target;
    // Reaching this with target already null means unbind ran before, and that is reported as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order does not matter; it mirrors the constructor so a field added there is easy
    // to match here.
    target.commentEt = null;
    target.exclusiveIv = null;
    target.timeTv = null;
    target.titleTv = null;
    target.whoAttendTv = null;
    target.post_comments_count = null;
    target.event_icon = null;
    target.share_icon = null;
    target.like_icon = null;
    target.sendComment = null;
    target.post_likes_count = null;
  }
}
