/*
 * Attaches the three views of a more_row item to a MoreViewHolder and later detaches them. The
 * constructor looks up each view by id in the given row and stores it in the holder's field. It
 * fails at once if a view is missing or has another type. unbind() nulls those fields so the
 * holder no longer keeps the views.
 */
package com.synodex.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class MoreAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.MoreViewHolder target;

  @UiThread
  public MoreAdapter$MoreViewHolder_ViewBinding(MoreAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error text when the lookup fails.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'categoryLayout'", LinearLayout.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.MoreViewHolder target = this.target;
    // A second unbind() finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.categoryLayout = null;
    target.imgCategory = null;
  }
}
