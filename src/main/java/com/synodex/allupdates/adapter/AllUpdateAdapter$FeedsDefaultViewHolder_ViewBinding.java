/*
 * Fills the default feed card holder with the 23 views of one post row, then releases them.
 * Lookups are made by id on source, and several fields take a different name from their id. unbind
 * checks that it has not already run, drops the holder reference and nulls each view field, so the
 * same holder object can no longer reach the detached row.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$FeedsDefaultViewHolder_ViewBinding implements Unbinder {
  private AllUpdateAdapter.FeedsDefaultViewHolder target;

  /**
   * Must be called with the item's root view as source. Each id is resolved in that subtree, and a
   * missing id, or a view of a class other than the one requested, throws IllegalStateException.
   */
  @UiThread
  public AllUpdateAdapter$FeedsDefaultViewHolder_ViewBinding(AllUpdateAdapter.FeedsDefaultViewHolder target,
      View source) {
    this.target = target;

    // The CardView root of the card is found under R.id.scrolling_card but stored as
    // cardItemLayout.
    target.cardItemLayout = Utils.findRequiredViewAsType(source, R.id.scrolling_card, "field 'cardItemLayout'", CardView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.profileOccupation = Utils.findRequiredViewAsType(source, R.id.profile_occupation, "field 'profileOccupation'", TextView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    // postTime, postType, postHeading and postContent are camel-case fields read from the
    // snake-case ids post_time, post_type, post_heading and post_content.
    target.postTime = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'postTime'", TextView.class);
    target.postType = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'postType'", TextView.class);
    target.postHeading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'postHeading'", TextView.class);
    target.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", TextView.class);
    // commentcount is read from the same id that the other holders use for their comment counter.
    target.commentcount = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'commentcount'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    target.post_details = Utils.findRequiredViewAsType(source, R.id.post_details, "field 'post_details'", LinearLayout.class);
    target.postIv = Utils.findRequiredViewAsType(source, R.id.postIv, "field 'postIv'", ImageView.class);
    // like_and_comment, read_more, ll_comments and attachmntBtn are fetched without a cast; only
    // their presence is checked.
    target.like_and_comment = Utils.findRequiredView(source, R.id.like_and_comment, "field 'like_and_comment'");
    target.read_more = Utils.findRequiredView(source, R.id.read_more, "field 'read_more'");
    target.btn_profile_edit = Utils.findRequiredViewAsType(source, R.id.btn_profile_edit, "field 'btn_profile_edit'", ImageView.class);
    target.btn_report_abuse = Utils.findRequiredViewAsType(source, R.id.btn_report_abuse, "field 'btn_report_abuse'", ImageView.class);
    target.ll_comments = Utils.findRequiredView(source, R.id.ll_comments, "field 'll_comments'");
    target.attachmntBtn = Utils.findRequiredView(source, R.id.attachmntBtn, "field 'attachmntBtn'");
    target.docName = Utils.findRequiredViewAsType(source, R.id.docName, "field 'docName'", TextView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.sendComment = Utils.findRequiredViewAsType(source, R.id.sendComment, "field 'sendComment'", RelativeLayout.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUpdateAdapter.FeedsDefaultViewHolder target = this.target;
    // A double unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The set of fields nulled here matches the 23 assigned in the constructor one for one, so
    // adding a binding means adding a line in both places.
    target.cardItemLayout = null;
    target.profileName = null;
    target.profileOccupation = null;
    target.like_icon = null;
    target.postTime = null;
    target.postType = null;
    target.postHeading = null;
    target.postContent = null;
    target.commentcount = null;
    target.profile_image = null;
    target.commentEt = null;
    target.post_details = null;
    target.postIv = null;
    target.like_and_comment = null;
    target.read_more = null;
    target.btn_profile_edit = null;
    target.btn_report_abuse = null;
    target.ll_comments = null;
    target.attachmntBtn = null;
    target.docName = null;
    target.share_icon = null;
    target.sendComment = null;
    target.post_likes_count = null;
  }
}
