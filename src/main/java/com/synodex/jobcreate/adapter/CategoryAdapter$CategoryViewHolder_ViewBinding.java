/*
 * Copies the category row's text and image views onto a view holder and later clears them again;
 * the constructor must run first, and unbind may run only once for each binding.
 */
package com.synodex.jobcreate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CategoryAdapter.CategoryViewHolder target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so an id missing from the row layout throws here instead of
    // leaving a null field on the holder.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
