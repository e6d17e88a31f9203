/*
 * Fills FragmentAlbum's four view fields by looking up each required view by id in the inflated
 * layout, casting it where a type is given. unbind clears those fields and the stored target. A
 * second call to unbind throws IllegalStateException, because the target is already null.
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

public class FragmentAlbum_ViewBinding implements Unbinder {
  private FragmentAlbum target;

  @UiThread
  public FragmentAlbum_ViewBinding(FragmentAlbum target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.rv_allupdates = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rv_allupdates'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAlbum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_allupdates = null;
    target.refreshLayout = null;
    target.tv_no_record_found = null;
    target.progressBar = null;
  }
}
