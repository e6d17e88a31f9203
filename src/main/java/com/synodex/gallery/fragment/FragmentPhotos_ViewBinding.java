/*
 * Fills FragmentPhotos' four view fields by looking up each required view by id in the inflated
 * layout, casting it where a type is given. unbind clears those fields and the stored target.
 * Calling unbind twice throws IllegalStateException.
 */
package com.synodex.gallery.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FragmentPhotos_ViewBinding implements Unbinder {
  private FragmentPhotos target;

  @UiThread
  public FragmentPhotos_ViewBinding(FragmentPhotos target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPhotos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotos = null;
    target.tv_no_record_found = null;
    target.swipeContainer = null;
    target.progressBar = null;
  }
}
