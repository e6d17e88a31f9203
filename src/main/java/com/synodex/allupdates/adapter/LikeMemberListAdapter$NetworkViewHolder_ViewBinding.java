/*
 * Fills the fields of LikeMemberListAdapter.NetworkViewHolder from one row_item_network row and
 * clears them again. The holder's constructor triggers this binding through ButterKnife.bind, so
 * the fields are set before the adapter binds any user data. unbind nulls target first, then each
 * field, and a second call throws IllegalStateException.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class LikeMemberListAdapter$NetworkViewHolder_ViewBinding implements Unbinder {
    private LikeMemberListAdapter.NetworkViewHolder target;

    @UiThread
    public LikeMemberListAdapter$NetworkViewHolder_ViewBinding(LikeMemberListAdapter.NetworkViewHolder networkViewHolder, View view) {
        this.target = networkViewHolder;
        // Every lookup is required, so the row layout must contain each id with a view of the
        // listed class, or holder construction fails.
        networkViewHolder.profileNameNetwork = (TextView) Utils.findRequiredViewAsType(view, R.id.profile_name_network, "field 'profileNameNetwork'", TextView.class);
        networkViewHolder.profileOccupationNetwork = (TextView) Utils.findRequiredViewAsType(view, R.id.profile_occupation_network, "field 'profileOccupationNetwork'", TextView.class);
        // horizontalDivider accepts any View type and is not cast, since the adapter only changes
        // its visibility.
        networkViewHolder.horizontalDivider = Utils.findRequiredView(view, R.id.horizontalDivider, "field 'horizontalDivider'");
        // profilePic is filled from the view with id profile_image.
        networkViewHolder.profilePic = (ImageView) Utils.findRequiredViewAsType(view, R.id.profile_image, "field 'profilePic'", ImageView.class);
        networkViewHolder.img_renown = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_renown, "field 'img_renown'", ImageView.class);
        networkViewHolder.img_mentor = (ImageView) Utils.findRequiredViewAsType(view, R.id.img_mentor, "field 'img_mentor'", ImageView.class);
        networkViewHolder.batch = (TextView) Utils.findRequiredViewAsType(view, R.id.batch, "field 'batch'", TextView.class);
        networkViewHolder.activities = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.activities, "field 'activities'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LikeMemberListAdapter.NetworkViewHolder networkViewHolder = this.target;
        if (networkViewHolder != null) {
            // Nulling target first makes any later unbind reach the throw.
            this.target = null;
            networkViewHolder.profileNameNetwork = null;
            networkViewHolder.profileOccupationNetwork = null;
            networkViewHolder.horizontalDivider = null;
            networkViewHolder.profilePic = null;
            networkViewHolder.img_renown = null;
            networkViewHolder.img_mentor = null;
            networkViewHolder.batch = null;
            networkViewHolder.activities = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
