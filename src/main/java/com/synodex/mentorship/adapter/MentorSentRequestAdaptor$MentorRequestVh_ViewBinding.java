/*
 * Binds the views of one sent-request row to the fields of a MentorRequestVh, and later clears
 * them again. The constructor looks up each view by id inside the row. Fields with a specific
 * widget type use a typed lookup, while tv_accept, cv_accept and ll_btn use a plain View lookup.
 * unbind then sets every field it filled back to null. The holder's constructor creates this
 * binding through ButterKnife.bind, so all fields are set before the holder uses them.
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

public class MentorSentRequestAdaptor$MentorRequestVh_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It becomes null once unbind runs, which is how a second unbind
   * is detected.
   */
  private MentorSentRequestAdaptor.MentorRequestVh target;

  @UiThread
  public MentorSentRequestAdaptor$MentorRequestVh_ViewBinding(
      MentorSentRequestAdaptor.MentorRequestVh target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the row or the view has a different type. A mismatched layout therefore fails here, when the
    // row is created, rather than later as a null field.
    target.iv_mentor_profile = Utils.findRequiredViewAsType(source, R.id.iv_mentor_profile, "field 'iv_mentor_profile'", ImageView.class);
    target.not_acceptedLl = Utils.findRequiredViewAsType(source, R.id.not_acceptedLl, "field 'not_acceptedLl'", LinearLayout.class);
    target.tv_mentorName = Utils.findRequiredViewAsType(source, R.id.tv_mentorName, "field 'tv_mentorName'", TextView.class);
    target.tv_mentorTime = Utils.findRequiredViewAsType(source, R.id.tv_mentorTime, "field 'tv_mentorTime'", TextView.class);
    target.tv_mentorDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_mentorDisplayName, "field 'tv_mentorDisplayName'", TextView.class);
    target.tv_mentorValidity = Utils.findRequiredViewAsType(source, R.id.tv_mentorValidity, "field 'tv_mentorValidity'", TextView.class);
    target.tv_mentorDescription = Utils.findRequiredViewAsType(source, R.id.tv_mentorDescription, "field 'tv_mentorDescription'", TextView.class);
    // tv_accept, cv_accept and ll_btn are declared as plain View, so these lookups check only that
    // the view is present, not its widget type.
    target.tv_accept = Utils.findRequiredView(source, R.id.tv_accept, "field 'tv_accept'");
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.cv_accept = Utils.findRequiredView(source, R.id.cv_accept, "field 'cv_accept'");
    target.tv_rejected = Utils.findRequiredViewAsType(source, R.id.tv_rejected, "field 'tv_rejected'", TextView.class);
    target.ll_btn = Utils.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MentorSentRequestAdaptor.MentorRequestVh target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
    target.tv_rejected = null;
    target.ll_btn = null;
  }
}
