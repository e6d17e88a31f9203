/*
 * Fills the nine text and image fields of MediaAdapter's GalleryViewHolder from a card's root
 * view, failing with IllegalStateException if any id is missing or has the wrong view type. No
 * listeners are attached, so unbind only nulls the holder's fields and clears its own target. A
 * second unbind throws.
 */
package com.synodex.media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class MediaAdapter$GalleryViewHolder_ViewBinding implements Unbinder {
  private MediaAdapter.GalleryViewHolder target;

  @UiThread
  public MediaAdapter$GalleryViewHolder_ViewBinding(MediaAdapter.GalleryViewHolder target,
      View source) {
    this.target = target;

    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.displayName, "field 'displayName'", TextView.class);
    target.timeSpan = Utils.findRequiredViewAsType(source, R.id.timeSpan, "field 'timeSpan'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    target.post_heading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'post_heading'", TextView.class);
    target.post_content = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'post_content'", TextView.class);
    // All three image views are required in the card layout, even though the adapter only loads an
    // image into image1.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaAdapter.GalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_name = null;
    target.displayName = null;
    target.timeSpan = null;
    target.post_type = null;
    target.post_heading = null;
    target.post_content = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
  }
}
