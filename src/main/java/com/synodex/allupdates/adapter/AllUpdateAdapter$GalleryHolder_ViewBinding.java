/*
 * Binds the gallery post holder: the header texts, up to three image slots with their frames, a
 * count label, the video preview and the comment controls. The constructor resolves each view by
 * id within source. unbind may run once and nulls all 27 fields it set. Between those calls the
 * binding keeps its holder in target.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$GalleryHolder_ViewBinding implements Unbinder {
  private AllUpdateAdapter.GalleryHolder target;

  /**
   * Any absent id or wrong widget type makes this throw IllegalStateException, which names the
   * field given in the quoted text.
   */
  @UiThread
  public AllUpdateAdapter$GalleryHolder_ViewBinding(AllUpdateAdapter.GalleryHolder target,
      View source) {
    this.target = target;

    // ll_more_images, the three fl_image frames, tv_desc, like_and_comment, commentEt,
    // view_videoView and ll_images are fetched untyped. So commentEt here only has to exist,
    // whereas the other holders require an EditText under the same id.
    target.ll_more_images = Utils.findRequiredView(source, R.id.ll_more_images, "field 'll_more_images'");
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.displayName, "field 'displayName'", TextView.class);
    target.timeSpan = Utils.findRequiredViewAsType(source, R.id.timeSpan, "field 'timeSpan'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    target.post_heading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'post_heading'", TextView.class);
    target.post_content = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'post_content'", TextView.class);
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    // Frames fl_image1 to fl_image3 and images image1 to image3 are separate lookups, so the
    // layout must provide all six ids.
    target.fl_image1 = Utils.findRequiredView(source, R.id.fl_image1, "field 'fl_image1'");
    target.fl_image2 = Utils.findRequiredView(source, R.id.fl_image2, "field 'fl_image2'");
    target.fl_image3 = Utils.findRequiredView(source, R.id.fl_image3, "field 'fl_image3'");
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.tv_noOfImages = Utils.findRequiredViewAsType(source, R.id.tv_noOfImages, "field 'tv_noOfImages'", TextView.class);
    target.tv_desc = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.like_and_comment = Utils.findRequiredView(source, R.id.like_and_comment, "field 'like_and_comment'");
    target.commentEt = Utils.findRequiredView(source, R.id.commentEt, "field 'commentEt'");
    // videoView is requested as ImageView, so the view with that id must be an ImageView or a
    // subclass of it, or the lookup throws.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", ImageView.class);
    target.view_videoView = Utils.findRequiredView(source, R.id.view_videoView, "field 'view_videoView'");
    target.ll_images = Utils.findRequiredView(source, R.id.ll_images, "field 'll_images'");
    // The edit button is stored as btnEdit but found under R.id.btn_profile_edit, the id the other
    // holders bind to btn_profile_edit.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_profile_edit, "field 'btnEdit'", ImageView.class);
    target.sendComment = Utils.findRequiredViewAsType(source, R.id.sendComment, "field 'sendComment'", RelativeLayout.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUpdateAdapter.GalleryHolder target = this.target;
    // If target is null, bindings were already cleared by an earlier unbind and this call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the holder keeps no reference to
    // these views through this binding.
    target.ll_more_images = null;
    target.profile_name = null;
    target.displayName = null;
    target.timeSpan = null;
    target.post_type = null;
    target.post_heading = null;
    target.post_content = null;
    target.post_comments_count = null;
    target.profile_image = null;
    target.share_icon = null;
    target.like_icon = null;
    target.fl_image1 = null;
    target.fl_image2 = null;
    target.fl_image3 = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.tv_noOfImages = null;
    target.tv_desc = null;
    target.like_and_comment = null;
    target.commentEt = null;
    target.videoView = null;
    target.view_videoView = null;
    target.ll_images = null;
    target.btnEdit = null;
    target.sendComment = null;
    target.post_likes_count = null;
  }
}
