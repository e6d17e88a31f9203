/*
 * Binds the registration screen's views to fields of a RegistrationActivity and routes taps to its
 * handler methods, using ButterKnife helpers. The constructor looks up each view by resource id
 * inside the given root, stores it on the activity, and for each clickable view also keeps its own
 * reference and attaches a debouncing listener that calls back into the activity. unbind must run
 * once, after binding, to null the activity's view fields and detach every listener; a second call
 * throws.
 */
package com.synodex.register.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.synodex.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; set by the constructor and nulled by unbind, which
   * treats null here as already unbound.
   */
  private RegistrationActivity target;

  /**
   * Each view that gets a click listener is also kept in one of these fields so unbind can detach
   * the listener after the activity's fields are cleared; for the views bound only for a method,
   * this is the only reference.
   */
  private View view7f09008e;

  private View view7f090059;

  private View view7f09009e;

  private View view7f090043;

  private View view7f090044;

  private View view7f090045;

  private View view7f090105;

  private View view7f090109;

  private View view7f09010a;

  private View view7f090347;

  private View view7f0903e9;

  /**
   * Binds against the activity's window decor view, so the content view must already be set; any
   * id below that is not found makes the lookup throw.
   */
  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // quoted text names the field and method in that error; castView then checks the class, so a
    // changed view type in the layout fails here rather than later.
    view = Utils.findRequiredView(source, R.id.alumni_txtInLay_DOB, "field 'alumniDOB' and method 'openCalender'");
    target.alumniDOB = Utils.castView(view, R.id.alumni_txtInLay_DOB, "field 'alumniDOB'", TextView.class);
    view7f090043 = view;
    // Tapping the date-of-birth field opens the calendar, as does the calendar image bound further
    // down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalender();
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and
    // type check in one step and keeps no separate reference here.
    target.txtInMobile = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_mobile, "field 'txtInMobile'", TextInputLayout.class);
    target.alumniMobile = Utils.findRequiredViewAsType(source, R.id.edt_alumni_mobile, "field 'alumniMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'backFromRegister'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", LinearLayout.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromRegister();
      }
    });
    target.txtInEmail = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_email, "field 'txtInEmail'", TextInputLayout.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_alumni_email, "field 'edt_email'", EditText.class);
    target.txtInFullName = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_fullname, "field 'txtInFullName'", TextInputLayout.class);
    target.edt_fullName = Utils.findRequiredViewAsType(source, R.id.edt_alumni_fullname, "field 'edt_fullName'", EditText.class);
    // Batch and course selection each bind both the TextInputLayout and its inner EditText to the
    // same bottom-sheet method, so a tap on either one opens that sheet.
    view = Utils.findRequiredView(source, R.id.alumni_txtInLay_batch, "field 'txtInBatch' and method 'showBatchBottomSheet'");
    target.txtInBatch = Utils.castView(view, R.id.alumni_txtInLay_batch, "field 'txtInBatch'", TextInputLayout.class);
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_alumni_batch, "field 'alumniBatch' and method 'showBatchBottomSheet'");
    target.alumniBatch = Utils.castView(view, R.id.edt_alumni_batch, "field 'alumniBatch'", EditText.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.alumni_txtInLay_course, "field 'txtInCourse' and method 'showCourseBottomSheet'");
    target.txtInCourse = Utils.castView(view, R.id.alumni_txtInLay_course, "field 'txtInCourse'", TextInputLayout.class);
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCourseBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_alumni_course, "field 'alumniCourse' and method 'showCourseBottomSheet'");
    target.alumniCourse = Utils.castView(view, R.id.edt_alumni_course, "field 'alumniCourse'", EditText.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCourseBottomSheet();
      }
    });
    target.txtInDisplayName = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_displayname, "field 'txtInDisplayName'", TextInputLayout.class);
    target.edt_displayname = Utils.findRequiredViewAsType(source, R.id.edt_alumni_displayname, "field 'edt_displayname'", EditText.class);
    // The debouncing listener keeps a burst of taps delivered together from calling registerAlumni
    // more than once.
    view = Utils.findRequiredView(source, R.id.btn_register_alumni, "field 'registerBtn' and method 'registerAlumni'");
    target.registerBtn = Utils.castView(view, R.id.btn_register_alumni, "field 'registerBtn'", Button.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAlumni();
      }
    });
    target.backTv = Utils.findRequiredViewAsType(source, R.id.backTv, "field 'backTv'", TextView.class);
    target.flagIv = Utils.findRequiredViewAsType(source, R.id.flagIv, "field 'flagIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.autocompleteTv, "field 'autocompleteTv' and method 'startSearchLocation'");
    target.autocompleteTv = Utils.castView(view, R.id.autocompleteTv, "field 'autocompleteTv'", AutoCompleteTextView.class);
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchLocation();
      }
    });
    target.tvinput_autoComplete = Utils.findRequiredViewAsType(source, R.id.tvinput_autoComplete, "field 'tvinput_autoComplete'", TextInputLayout.class);
    // The country code can be chosen from this EditText or from its wrapping layout bound at the
    // end; both call selectCountryCode.
    view = Utils.findRequiredView(source, R.id.edtCountryCode, "field 'edtCountryCode' and method 'selectCountryCode'");
    target.edtCountryCode = Utils.castView(view, R.id.edtCountryCode, "field 'edtCountryCode'", EditText.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    // Bound only for its click, so no activity field is set and the view is held solely by the
    // field below for later listener removal.
    view = Utils.findRequiredView(source, R.id.calanderImg, "method 'openCalender'");
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalender();
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_countryCode, "method 'selectCountryCode'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind stops here instead of dereferencing the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    // Drops the activity's references to its views; after this the activity must not use these
    // fields, since each one is now null.
    target.alumniDOB = null;
    target.txtInMobile = null;
    target.alumniMobile = null;
    target.registerBack = null;
    target.txtInEmail = null;
    target.edt_email = null;
    target.txtInFullName = null;
    target.edt_fullName = null;
    target.txtInBatch = null;
    target.alumniBatch = null;
    target.txtInCourse = null;
    target.alumniCourse = null;
    target.txtInDisplayName = null;
    target.edt_displayname = null;
    target.registerBtn = null;
    target.backTv = null;
    target.flagIv = null;
    target.autocompleteTv = null;
    target.tvinput_autoComplete = null;
    target.edtCountryCode = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would keep it reachable through the view.
    view7f090043.setOnClickListener(null);
    view7f090043 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
  }
}
