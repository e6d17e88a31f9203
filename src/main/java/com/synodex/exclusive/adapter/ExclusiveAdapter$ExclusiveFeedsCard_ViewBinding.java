/*
 * Connects the ten widget fields of an ExclusiveAdapter.ExclusiveFeedsCard holder to views inside
 * its row layout, and later releases them. The constructor looks up each view by id under the
 * given source view and stores it on the target. unbind drops the same fields and the target link,
 * and it may run only once per binding.
 */
package com.synodex.exclusive.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class ExclusiveAdapter$ExclusiveFeedsCard_ViewBinding implements Unbinder {
  /**
   * Holder whose fields receive the views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ExclusiveAdapter.ExclusiveFeedsCard target;

  @UiThread
  public ExclusiveAdapter$ExclusiveFeedsCard_ViewBinding(ExclusiveAdapter.ExclusiveFeedsCard target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    target.exclusiveIv = Utils.findRequiredViewAsType(source, R.id.exclusiveIv, "field 'exclusiveIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.whoAttendTv = Utils.findRequiredViewAsType(source, R.id.whoAttendTv, "field 'whoAttendTv'", TextView.class);
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.event_icon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'event_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveAdapter.ExclusiveFeedsCard target = this.target;
    // A second unbind call ends here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the row's views be released even while the holder object
    // itself is still referenced.
    target.commentEt = null;
    target.exclusiveIv = null;
    target.timeTv = null;
    target.titleTv = null;
    target.whoAttendTv = null;
    target.post_comments_count = null;
    target.event_icon = null;
    target.like_icon = null;
    target.post_likes_count = null;
    target.share_icon = null;
  }
}
