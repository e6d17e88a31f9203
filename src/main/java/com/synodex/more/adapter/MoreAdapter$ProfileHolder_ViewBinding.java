/*
 * Attaches the name, occupation and photo views of a profile_row item to a ProfileHolder and later
 * detaches them. The constructor finds each view by id in the row and assigns it to the holder,
 * failing at once when a view is absent or of the wrong type. unbind() releases all three.
 */
package com.synodex.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class MoreAdapter$ProfileHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ProfileHolder target;

  @UiThread
  public MoreAdapter$ProfileHolder_ViewBinding(MoreAdapter.ProfileHolder target, View source) {
    this.target = target;

    // Each lookup checks the view's type against the class passed, so a layout change to another
    // widget type fails here.
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.profile_occupation = Utils.findRequiredViewAsType(source, R.id.profile_occupation, "field 'profile_occupation'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ProfileHolder target = this.target;
    // Clearing target first makes any later unbind() call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_name = null;
    target.profile_occupation = null;
    target.profile_image = null;
  }
}
