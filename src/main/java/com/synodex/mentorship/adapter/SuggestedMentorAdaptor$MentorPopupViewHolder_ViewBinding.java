/*
 * Binds the views of the popup row layout to the fields of a
 * SuggestedMentorAdaptor.MentorPopupViewHolder, and later clears them. The constructor looks up
 * each view by id in the source view and stores it on the target. unbind nulls the same fields and
 * the stored target, so each binding can be undone only once.
 */
package com.synodex.mentorship.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class SuggestedMentorAdaptor$MentorPopupViewHolder_ViewBinding implements Unbinder {
  private SuggestedMentorAdaptor.MentorPopupViewHolder target;

  @UiThread
  public SuggestedMentorAdaptor$MentorPopupViewHolder_ViewBinding(
      SuggestedMentorAdaptor.MentorPopupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted text names the field in
    // that error, so the layout must contain every id used here.
    target.btn_tv_mentor = Utils.findRequiredView(source, R.id.btn_tv_mentor, "field 'btn_tv_mentor'");
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    // The typed lookups also cast to the given class, so tv_description must be a TextView and
    // img1 to img4 must be ImageViews in the layout.
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.ll_images = Utils.findRequiredView(source, R.id.ll_images, "field 'll_images'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedMentorAdaptor.MentorPopupViewHolder target = this.target;
    // The first call nulls this.target, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_tv_mentor = null;
    target.iv_close = null;
    target.tv_description = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.ll_images = null;
  }
}
