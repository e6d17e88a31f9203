/*
 * Fills the view fields of one AllGroupsAdapter.ViewHolder from its row view. ButterKnife.bind,
 * called in the holder's constructor, uses this binding to set up each inflated group card. Every
 * field is a required lookup, so the row layout must contain all eleven ids. unbind clears the
 * same fields and can run only once.
 */
package com.synodex.localchapters.adapter;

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
  private AllGroupsAdapter.ViewHolder target;

  @UiThread
  public AllGroupsAdapter$ViewHolder_ViewBinding(AllGroupsAdapter.ViewHolder target,
      View source) {
    // The holder is kept so unbind can clear the fields later.
    this.target = target;

    // Each lookup searches the row view passed in, not the whole screen, so every card binds to
    // its own views.
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_type = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tv_group_type'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_group_description = Utils.findRequiredViewAsType(source, R.id.tv_group_description, "field 'tv_group_description'", TextView.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.joinButton, "field 'joinButton'", TextView.class);
    target.tv_group_participate = Utils.findRequiredViewAsType(source, R.id.tv_group_participate, "field 'tv_group_participate'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", TextView.class);
    target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
    target.cv_group = Utils.findRequiredViewAsType(source, R.id.cv_group, "field 'cv_group'", CardView.class);
    // The divider is looked up without a type check, because only its visibility is changed.
    target.horizontalDivider = Utils.findRequiredView(source, R.id.horizontalDivider, "field 'horizontalDivider'");
    target.rl_joinNow = Utils.findRequiredViewAsType(source, R.id.rl_joinNow, "field 'rl_joinNow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupsAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set in this binding, so unbind only has to null out the view fields.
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
