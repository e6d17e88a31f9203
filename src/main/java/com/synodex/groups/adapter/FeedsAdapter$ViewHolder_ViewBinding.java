/*
 * Binds each annotated view field of a FeedsAdapter.ViewHolder to the view with the matching
 * resource id inside the row passed as source, and clears those fields again in unbind. The
 * constructor assigns the fields in one pass. A lookup that cannot find its id, or finds a view of
 * another class, stops the whole binding with an error that names the field from the quoted
 * description. unbind releases the holder reference first and then sets every bound field to null,
 * so this binding can be used only once.
 */
package com.synodex.groups.adapter;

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

public class FeedsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set in the constructor and set to null in unbind, so a
   * null value here means the bindings were already released.
   */
  private FeedsAdapter.ViewHolder target;

  @UiThread
  public FeedsAdapter$ViewHolder_ViewBinding(FeedsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. Removing an
    // id from the row layout, or changing its view class, therefore makes holder construction fail
    // instead of leaving a null field.
    target.cardItemLayout = Utils.findRequiredViewAsType(source, R.id.scrolling_card, "field 'cardItemLayout'", CardView.class);
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.profile_occupation = Utils.findRequiredViewAsType(source, R.id.profile_occupation, "field 'profile_occupation'", TextView.class);
    target.post_time = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'post_time'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    target.post_heading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'post_heading'", TextView.class);
    target.post_content = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'post_content'", TextView.class);
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    target.post_details = Utils.findRequiredViewAsType(source, R.id.post_details, "field 'post_details'", LinearLayout.class);
    target.postIv = Utils.findRequiredViewAsType(source, R.id.postIv, "field 'postIv'", ImageView.class);
    target.btn_profile_edit = Utils.findRequiredViewAsType(source, R.id.btn_profile_edit, "field 'btn_profile_edit'", ImageView.class);
    // read_more, ll_comments, attachmntBtn and divider are declared as plain View in the holder,
    // so they are fetched without a type cast.
    target.read_more = Utils.findRequiredView(source, R.id.read_more, "field 'read_more'");
    target.btn_report_abuse = Utils.findRequiredViewAsType(source, R.id.btn_report_abuse, "field 'btn_report_abuse'", ImageView.class);
    target.ll_comments = Utils.findRequiredView(source, R.id.ll_comments, "field 'll_comments'");
    target.attachmntBtn = Utils.findRequiredView(source, R.id.attachmntBtn, "field 'attachmntBtn'");
    target.docName = Utils.findRequiredViewAsType(source, R.id.docName, "field 'docName'", TextView.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    target.write_comment_details = Utils.findRequiredViewAsType(source, R.id.write_comment_details, "field 'write_comment_details'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so even if a later step failed,
    // another unbind would still report the bindings as cleared.
    this.target = null;

    // Setting every view field to null lets a released holder stop keeping the row's view tree
    // reachable through these fields.
    target.cardItemLayout = null;
    target.profile_name = null;
    target.profile_occupation = null;
    target.post_time = null;
    target.post_type = null;
    target.post_heading = null;
    target.post_content = null;
    target.post_comments_count = null;
    target.profile_image = null;
    target.commentEt = null;
    target.post_details = null;
    target.postIv = null;
    target.btn_profile_edit = null;
    target.read_more = null;
    target.btn_report_abuse = null;
    target.ll_comments = null;
    target.attachmntBtn = null;
    target.docName = null;
    target.post_likes_count = null;
    target.write_comment_details = null;
    target.divider = null;
    target.share_icon = null;
    target.like_icon = null;
  }
}
