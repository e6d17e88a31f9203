/*
 * Gives the ButterKnife bindings for a MentorVh row holder. The constructor looks up each
 * annotated view by its id in the row view and stores it in the matching holder field, and unbind
 * later sets those fields back to null. It must be constructed before the holder's fields are
 * used, and it can be unbound only once.
 */
package com.synodex.mentorship.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class MentorReceivedRequestAdaptor$MentorVh_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MentorReceivedRequestAdaptor.MentorVh target;

  @UiThread
  public MentorReceivedRequestAdaptor$MentorVh_ViewBinding(MentorReceivedRequestAdaptor.MentorVh target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, and the quoted field name goes into that error message.
    target.iv_mentor_profile = Utils.findRequiredViewAsType(source, R.id.iv_mentor_profile, "field 'iv_mentor_profile'", ImageView.class);
    target.not_acceptedLl = Utils.findRequiredViewAsType(source, R.id.not_acceptedLl, "field 'not_acceptedLl'", LinearLayout.class);
    target.tv_mentorName = Utils.findRequiredViewAsType(source, R.id.tv_mentorName, "field 'tv_mentorName'", TextView.class);
    target.tv_mentorTime = Utils.findRequiredViewAsType(source, R.id.tv_mentorTime, "field 'tv_mentorTime'", TextView.class);
    target.tv_mentorDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_mentorDisplayName, "field 'tv_mentorDisplayName'", TextView.class);
    target.tv_mentorValidity = Utils.findRequiredViewAsType(source, R.id.tv_mentorValidity, "field 'tv_mentorValidity'", TextView.class);
    target.tv_mentorDescription = Utils.findRequiredViewAsType(source, R.id.tv_mentorDescription, "field 'tv_mentorDescription'", TextView.class);
    target.tv_accept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tv_accept'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    // The holder declares cv_accept, cv_reject and ll_btn as plain View, so these lookups check
    // only that the view exists and do no cast.
    target.cv_accept = Utils.findRequiredView(source, R.id.cv_accept, "field 'cv_accept'");
    target.cv_reject = Utils.findRequiredView(source, R.id.cv_reject, "field 'cv_reject'");
    target.tv_rejected = Utils.findRequiredViewAsType(source, R.id.tv_rejected, "field 'tv_rejected'", TextView.class);
    target.ll_btn = Utils.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MentorReceivedRequestAdaptor.MentorVh target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the holder is treated as unbound from this point
    // on.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.iv_mentor_profile = null;
    target.not_acceptedLl = null;
    target.tv_mentorName = null;
    target.tv_mentorTime = null;
    target.tv_mentorDisplayName = null;
    target.tv_mentorValidity = null;
    target.tv_mentorDescription = null;
    target.tv_accept = null;
    target.tv_reject = null;
    target.cv_accept = null;
    target.cv_reject = null;
    target.tv_rejected = null;
    target.ll_btn = null;
  }
}
