/*
 * Fills the annotated view fields of NetworkAdapter.NetworkViewHolder from a row's view and clears
 * them again on unbind. The constructor looks up each field by its resource id and type, and
 * unbind nulls the same seven fields. unbind may be called once; a second call throws.
 */
package com.synodex.network.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class NetworkAdapter$NetworkViewHolder_ViewBinding implements Unbinder {
  private NetworkAdapter.NetworkViewHolder target;

  @UiThread
  public NetworkAdapter$NetworkViewHolder_ViewBinding(NetworkAdapter.NetworkViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
    // quoting the field description in the message.
    target.profileNameNetwork = Utils.findRequiredViewAsType(source, R.id.profile_name_network, "field 'profileNameNetwork'", TextView.class);
    target.profileOccupationNetwork = Utils.findRequiredViewAsType(source, R.id.profile_occupation_network, "field 'profileOccupationNetwork'", TextView.class);
    target.horizontalDivider = Utils.findRequiredView(source, R.id.horizontalDivider, "field 'horizontalDivider'");
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profilePic'", ImageView.class);
    target.img_renown = Utils.findRequiredViewAsType(source, R.id.img_renown, "field 'img_renown'", ImageView.class);
    target.img_mentor = Utils.findRequiredViewAsType(source, R.id.img_mentor, "field 'img_mentor'", ImageView.class);
    target.batch = Utils.findRequiredViewAsType(source, R.id.batch, "field 'batch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkAdapter.NetworkViewHolder target = this.target;
    // target is nulled on the first unbind, so this check makes a repeat call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileNameNetwork = null;
    target.profileOccupationNetwork = null;
    target.horizontalDivider = null;
    target.profilePic = null;
    target.img_renown = null;
    target.img_mentor = null;
    target.batch = null;
  }
}
