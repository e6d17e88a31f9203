/*
 * Binds the attached-photo ImageView and caption EditText of
 * PhotoAttachedAdapter.AttachedPhotoViewHolder, and installs a TextWatcher that passes each
 * caption change to the holder's onTextChanged. The caption view and its watcher are kept in
 * fields so that unbind can detach exactly that listener before clearing every reference.
 */
package com.synodex.gallery.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class PhotoAttachedAdapter$AttachedPhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAttachedAdapter.AttachedPhotoViewHolder target;

  private View view7f0901fa;

  private TextWatcher view7f0901faTextWatcher;

  @UiThread
  public PhotoAttachedAdapter$AttachedPhotoViewHolder_ViewBinding(final PhotoAttachedAdapter.AttachedPhotoViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.img_attached_photo, "field 'imageView1'", ImageView.class);
    // The caption view is looked up once and used for both the field and the listener, so both
    // refer to the same EditText.
    view = Utils.findRequiredView(source, R.id.img_caption, "field 'img_caption' and method 'onTextChanged'");
    target.img_caption = Utils.castView(view, R.id.img_caption, "field 'img_caption'", EditText.class);
    view7f0901fa = view;
    view7f0901faTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards anything, and the holder gets the full current text without
        // the start, before or count values.
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901faTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAttachedAdapter.AttachedPhotoViewHolder target = this.target;
    // Calling unbind twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.img_caption = null;

    ((TextView) view7f0901fa).removeTextChangedListener(view7f0901faTextWatcher);
    view7f0901faTextWatcher = null;
    view7f0901fa = null;
  }
}
