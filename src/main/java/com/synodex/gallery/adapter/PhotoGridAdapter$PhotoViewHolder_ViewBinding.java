/*
 * Binds the single grid photo ImageView into PhotoGridAdapter.PhotoViewHolder by resource id, and
 * unbind clears that field again.
 */
package com.synodex.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class PhotoGridAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoGridAdapter.PhotoViewHolder target;

  @UiThread
  public PhotoGridAdapter$PhotoViewHolder_ViewBinding(PhotoGridAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // Throws if img_album_photo is missing from the row or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_album_photo, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGridAdapter.PhotoViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
