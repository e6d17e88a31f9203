/*
 * Binds the institute post holder's nine views and clears them on unbind. It has no comment field,
 * sender or profile header, only the card, heading, content, details block, image, read-more,
 * share, like and like count.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$MyInstituteHolder_ViewBinding implements Unbinder {
  private AllUpdateAdapter.MyInstituteHolder target;

  /**
   * Each typed lookup throws IllegalStateException if the id is missing or the class does not
   * match; read_more is only checked for presence.
   */
  @UiThread
  public AllUpdateAdapter$MyInstituteHolder_ViewBinding(AllUpdateAdapter.MyInstituteHolder target,
      View source) {
    this.target = target;

    // The CardView under R.id.scrolling_card is stored as cardItemLayout, the same pairing the
    // default feed holder uses.
    target.cardItemLayout = Utils.findRequiredViewAsType(source, R.id.scrolling_card, "field 'cardItemLayout'", CardView.class);
    target.postHeading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'postHeading'", TextView.class);
    target.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", TextView.class);
    target.post_details = Utils.findRequiredViewAsType(source, R.id.post_details, "field 'post_details'", LinearLayout.class);
    target.postIv = Utils.findRequiredViewAsType(source, R.id.postIv, "field 'postIv'", ImageView.class);
    target.read_more = Utils.findRequiredView(source, R.id.read_more, "field 'read_more'");
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUpdateAdapter.MyInstituteHolder target = this.target;
    // This throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields set in the constructor are nulled here.
    target.cardItemLayout = null;
    target.postHeading = null;
    target.postContent = null;
    target.post_details = null;
    target.postIv = null;
    target.read_more = null;
    target.share_icon = null;
    target.like_icon = null;
    target.post_likes_count = null;
  }
}
