/*
 * Binds the views of the suggested-mentor card layout to the fields of a
 * SuggestedMentorAdaptor.SuggestedMentorHolder, and later clears them. The constructor finds each
 * view by id inside source and stores it on the target. unbind nulls those same fields and the
 * stored target. A lookup fails at bind time if the card layout lacks one of these ids or holds a
 * view of the wrong class.
 */
package com.synodex.mentorship.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class SuggestedMentorAdaptor$SuggestedMentorHolder_ViewBinding implements Unbinder {
  private SuggestedMentorAdaptor.SuggestedMentorHolder target;

  @UiThread
  public SuggestedMentorAdaptor$SuggestedMentorHolder_ViewBinding(
      SuggestedMentorAdaptor.SuggestedMentorHolder target, View source) {
    this.target = target;

    // Ids and field names need not match: profile_image fills profilePic and img_renown_mentor
    // fills img_renown. The quoted string is the field name reported if the id is missing.
    target.profileNameNetwork = Utils.findRequiredViewAsType(source, R.id.profile_name_network, "field 'profileNameNetwork'", TextView.class);
    target.profileOccupationNetwork = Utils.findRequiredViewAsType(source, R.id.profile_occupation_network, "field 'profileOccupationNetwork'", TextView.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profilePic'", ImageView.class);
    target.batch = Utils.findRequiredViewAsType(source, R.id.batch, "field 'batch'", TextView.class);
    target.img_renown = Utils.findRequiredViewAsType(source, R.id.img_renown_mentor, "field 'img_renown'", ImageView.class);
    // Plain findRequiredView applies no cast, so view_suggested, btn_delete and iv_addMentorBtn
    // can be any View subclass in the layout.
    target.view_suggested = Utils.findRequiredView(source, R.id.view_suggested, "field 'view_suggested'");
    target.iv_accept = Utils.findRequiredViewAsType(source, R.id.iv_accept, "field 'iv_accept'", ImageView.class);
    target.btn_delete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.iv_addMentorBtn = Utils.findRequiredView(source, R.id.iv_addMentorBtn, "field 'iv_addMentorBtn'");
    target.btn_delete_mentor = Utils.findRequiredViewAsType(source, R.id.btn_delete_mentor, "field 'btn_delete_mentor'", TextView.class);
    // cv_deleteBtn must be an androidx CardView, because the typed lookup casts to that class.
    target.cv_deleteBtn = Utils.findRequiredViewAsType(source, R.id.cv_deleteBtn, "field 'cv_deleteBtn'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedMentorAdaptor.SuggestedMentorHolder target = this.target;
    // this.target is nulled just below, so a repeated unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileNameNetwork = null;
    target.profileOccupationNetwork = null;
    target.profilePic = null;
    target.batch = null;
    target.img_renown = null;
    target.view_suggested = null;
    target.iv_accept = null;
    target.btn_delete = null;
    target.iv_addMentorBtn = null;
    target.btn_delete_mentor = null;
    target.cv_deleteBtn = null;
  }
}
