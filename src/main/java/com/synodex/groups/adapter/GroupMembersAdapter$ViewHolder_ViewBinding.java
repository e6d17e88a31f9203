/*
 * Binds each view field of a GroupMembersAdapter.ViewHolder by looking up its id in the row's root
 * view and casting it to the field's type, and clears every field again on unbind. The constructor
 * fills the holder in one pass and keeps it as target, which unbind later reads.
 * findRequiredViewAsType fails, naming the quoted field, if an id is absent or of another type.
 */
package com.synodex.groups.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class GroupMembersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private GroupMembersAdapter.ViewHolder target;

  @UiThread
  public GroupMembersAdapter$ViewHolder_ViewBinding(GroupMembersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.img_invite_profile = Utils.findRequiredViewAsType(source, R.id.img_invite_profile, "field 'img_invite_profile'", ImageView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.ib_select = Utils.findRequiredViewAsType(source, R.id.ib_select, "field 'ib_select'", ImageView.class);
    target.rl_buttonView = Utils.findRequiredViewAsType(source, R.id.rl_buttonView, "field 'rl_buttonView'", LinearLayout.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", TextView.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", TextView.class);
    target.rl_dot_horizontal = Utils.findRequiredViewAsType(source, R.id.rl_dot_horizontal, "field 'rl_dot_horizontal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.img_invite_profile = null;
    target.tv_designation = null;
    target.tv_batch = null;
    target.ib_select = null;
    target.rl_buttonView = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.rl_dot_horizontal = null;
  }
}
