/*
 * Connects the three views of an album row to the matching fields of
 * AlbumListAdapter.AlbumListViewHolder by resource id, failing at once if a view is missing or has
 * the wrong type. unbind later drops those references. ButterKnife.bind in the holder's
 * constructor is what creates this object.
 */
package com.synodex.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AlbumListAdapter$AlbumListViewHolder_ViewBinding implements Unbinder {
  private AlbumListAdapter.AlbumListViewHolder target;

  @UiThread
  public AlbumListAdapter$AlbumListViewHolder_ViewBinding(AlbumListAdapter.AlbumListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class; the quoted text names the field in that error.
    target.img_album_thumb = Utils.findRequiredViewAsType(source, R.id.img_album_thumb, "field 'img_album_thumb'", ImageView.class);
    target.tv_album_name = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tv_album_name'", TextView.class);
    target.tv_album_info = Utils.findRequiredViewAsType(source, R.id.tv_album_info, "field 'tv_album_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumListAdapter.AlbumListViewHolder target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_album_thumb = null;
    target.tv_album_name = null;
    target.tv_album_info = null;
  }
}
