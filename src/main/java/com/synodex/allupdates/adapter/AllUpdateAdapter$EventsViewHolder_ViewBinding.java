/*
 * Connects an events row holder to the views inside one inflated item, and later releases them.
 * The constructor looks up each child of source by resource id and stores it in the matching
 * holder field. unbind reverses this by nulling each field the constructor set. The holder is kept
 * in target between the two calls, and unbind may succeed only once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$EventsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays non-null from construction until the first unbind, and that null
   * check is how a repeated unbind is detected.
   */
  private AllUpdateAdapter.EventsViewHolder target;

  /**
   * Runs on the main thread because it touches views. Each lookup throws IllegalStateException if
   * source has no view with that id, or if the view found is not of the requested class. A layout
   * that lacks any of these ids therefore fails at construction instead of later in the adapter.
   * The quoted string names the field in that error message.
   */
  @UiThread
  public AllUpdateAdapter$EventsViewHolder_ViewBinding(AllUpdateAdapter.EventsViewHolder target,
      View source) {
    this.target = target;

    target.eventTime = Utils.findRequiredViewAsType(source, R.id.eventTime, "field 'eventTime'", TextView.class);
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    target.post_heading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'post_heading'", TextView.class);
    target.post_content = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'post_content'", TextView.class);
    target.eventDay = Utils.findRequiredViewAsType(source, R.id.eventDay, "field 'eventDay'", TextView.class);
    target.eventMonth = Utils.findRequiredViewAsType(source, R.id.eventMonth, "field 'eventMonth'", TextView.class);
    target.eventVenue = Utils.findRequiredViewAsType(source, R.id.eventVenue, "field 'eventVenue'", TextView.class);
    target.seatsAvailableEntryFee = Utils.findRequiredViewAsType(source, R.id.seatsAvailableEntryFee, "field 'seatsAvailableEntryFee'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.eventLll = Utils.findRequiredViewAsType(source, R.id.eventLll, "field 'eventLll'", LinearLayout.class);
    target.timeAgoTv = Utils.findRequiredViewAsType(source, R.id.timeAgoTv, "field 'timeAgoTv'", TextView.class);
    // like_and_comment, bottomLayout, view_seperator and read_more use findRequiredView, which
    // checks only that the view is present and performs no cast.
    target.like_and_comment = Utils.findRequiredView(source, R.id.like_and_comment, "field 'like_and_comment'");
    target.peoplesGoiingTv = Utils.findRequiredViewAsType(source, R.id.peoplesGoiingTv, "field 'peoplesGoiingTv'", TextView.class);
    target.attendButton = Utils.findRequiredViewAsType(source, R.id.attendButton, "field 'attendButton'", TextView.class);
    target.tv_attending_event = Utils.findRequiredViewAsType(source, R.id.tv_attending_event, "field 'tv_attending_event'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.view_seperator = Utils.findRequiredView(source, R.id.view_seperator, "field 'view_seperator'");
    target.btn_profile_edit = Utils.findRequiredViewAsType(source, R.id.btn_profile_edit, "field 'btn_profile_edit'", ImageView.class);
    target.btn_report_abuse = Utils.findRequiredViewAsType(source, R.id.btn_report_abuse, "field 'btn_report_abuse'", ImageView.class);
    target.read_more = Utils.findRequiredView(source, R.id.read_more, "field 'read_more'");
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    // The field name differs from the id here: noOfComments is read from R.id.post_comments_count,
    // so renaming that id in the layout also means changing this line.
    target.noOfComments = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'noOfComments'", TextView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    target.sendComment = Utils.findRequiredViewAsType(source, R.id.sendComment, "field 'sendComment'", RelativeLayout.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUpdateAdapter.EventsViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer points at the holder once the
    // fields below are reset.
    this.target = null;

    // Each of the 27 view fields assigned in the constructor is nulled, so the holder no longer
    // reaches the old row's views through them.
    target.eventTime = null;
    target.profile_name = null;
    target.post_type = null;
    target.post_heading = null;
    target.post_content = null;
    target.eventDay = null;
    target.eventMonth = null;
    target.eventVenue = null;
    target.seatsAvailableEntryFee = null;
    target.profile_image = null;
    target.eventLll = null;
    target.timeAgoTv = null;
    target.like_and_comment = null;
    target.peoplesGoiingTv = null;
    target.attendButton = null;
    target.tv_attending_event = null;
    target.bottomLayout = null;
    target.view_seperator = null;
    target.btn_profile_edit = null;
    target.btn_report_abuse = null;
    target.read_more = null;
    target.share_icon = null;
    target.like_icon = null;
    target.noOfComments = null;
    target.commentEt = null;
    target.sendComment = null;
    target.post_likes_count = null;
  }
}
