/*
 * Fills every view field of an AllGroupsAdapter.ViewHolder from its card row layout and clears
 * those fields again on unbind. No click listeners are attached here, because the adapter sets
 * them on each bind.
 */
package com.synodex.groups.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllGroupsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, marking the binding as released.
   */
  private AllGroupsAdapter.ViewHolder target;

  @UiThread
  public AllGroupsAdapter$ViewHolder_ViewBinding(AllGroupsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the requested class, so the layout must match these types.
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_type = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tv_group_type'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_group_description = Utils.findRequiredViewAsType(source, R.id.tv_group_description, "field 'tv_group_description'", TextView.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.joinButton, "field 'joinButton'", TextView.class);
    target.tv_group_participate = Utils.findRequiredViewAsType(source, R.id.tv_group_participate, "field 'tv_group_participate'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", TextView.class);
    target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
    target.cv_group = Utils.findRequiredViewAsType(source, R.id.cv_group, "field 'cv_group'", CardView.class);
    // Bound as a plain View because only its visibility is changed.
    target.horizontalDivider = Utils.findRequiredView(source, R.id.horizontalDivider, "field 'horizontalDivider'");
    target.rl_joinNow = Utils.findRequiredViewAsType(source, R.id.rl_joinNow, "field 'rl_joinNow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupsAdapter.ViewHolder target = this.target;
    // Single-use guard: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder object itself may still
    // be referenced.
    target.tv_group_name = null;
    target.tv_group_type = null;
    target.tv_members = null;
    target.tv_group_description = null;
    target.joinButton = null;
    target.tv_group_participate = null;
    target.deleteButton = null;
    target.img_profile_icon = null;
    target.cv_group = null;
    target.horizontalDivider = null;
    target.rl_joinNow = null;
  }
}
