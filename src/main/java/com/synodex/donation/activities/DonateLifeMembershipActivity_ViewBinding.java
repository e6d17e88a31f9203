/*
 * Binds the views of DonateLifeMembershipActivity's layout to the activity's fields and routes
 * their clicks and text edits to activity methods, so the activity never looks views up itself.
 * The constructor looks up each view by id under a root view, casts it where a typed field needs
 * it, stores it on the target, and attaches either a debounced click listener (submitData,
 * startSearchCompany, fetchCourseData, openCalendar, openCal) or a TextWatcher that forwards only
 * onTextChanged to target.OnTextChanged. Each view that gets a listener, and each watcher, is also
 * kept in a field of this binding. unbind() uses those fields to detach the listeners and clears
 * the activity's fields; it may run only once per binding.
 */
package com.synodex.donation.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release its view
 * references later.
 */
public class DonateLifeMembershipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled by unbind(), which is how a second
   * unbind() call is detected.
   */
  private DonateLifeMembershipActivity target;

  /**
   * Each View field here is the view that received a listener, kept so unbind() can clear that
   * listener without a second lookup.
   */
  private View btnCreateJobView;
  /**
   * Each TextWatcher is stored because removeTextChangedListener needs the same instance that was
   * added; a new watcher would not match and the old one would stay attached.
   */
  private TextWatcher edtNameTextWatcher;
  private View edtNameView;
  private TextWatcher edtPhoneTextWatcher;
  private View edtPhoneView;
  private TextWatcher edtEmailTextWatcher;
  private View edtEmailView;
  private TextWatcher edtContributionAmountTextWatcher;
  private View edtContributionAmountView;
  private TextWatcher edtCompanyTextWatcher;
  private View edtCompanyView;
  /**
   * Click-only view, so it has no watcher field, like edtDomView and the ll views below.
   */
  private View edtAlumniCourseView;
  private TextWatcher edtCourseTextWatcher;
  private View edtCourseView;
  private TextWatcher edtDobTextWatcher;
  private View edtDobView;
  private View edtDomView;
  private TextWatcher edtGraduationYrTextWatcher;
  private View edtGraduationYrView;
  private TextWatcher edtResAddTextWatcher;
  private View edtResAddView;
  private TextWatcher edtDesignationTextWatcher;
  private View edtDesignationView;
  /**
   * The ll views have no field on the activity; this binding keeps them only so their click
   * listeners can be cleared in unbind().
   */
  private View llCompanyView;
  private View llDobView;
  private View llDateDomView;

  @UiThread
  public DonateLifeMembershipActivity_ViewBinding(DonateLifeMembershipActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the layout must already be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonateLifeMembershipActivity_ViewBinding(final DonateLifeMembershipActivity target,
      View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'submitData'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    btnCreateJobView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread runs its
    // re-enable step, so a quick double tap calls submitData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edt_name' and method 'OnTextChanged'");
    target.edt_name = Utils.castView(view, R.id.edt_name, "field 'edt_name'", EditText.class);
    edtNameView = view;
    // Every edit, including text set from code, calls OnTextChanged once; the before and after
    // callbacks do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    // Kept for unbind(), which must remove this exact watcher instance.
    edtNameTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edt_phone' and method 'OnTextChanged'");
    target.edt_phone = Utils.castView(view, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    edtPhoneView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtPhoneTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.edt_email, "field 'edt_email' and method 'OnTextChanged'");
    target.edt_email = Utils.castView(view, R.id.edt_email, "field 'edt_email'", EditText.class);
    edtEmailView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtEmailTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.edt_contributionAmount, "field 'edt_contributionAmount' and method 'OnTextChanged'");
    target.edt_contributionAmount = Utils.castView(view, R.id.edt_contributionAmount, "field 'edt_contributionAmount'", EditText.class);
    edtContributionAmountView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtContributionAmountTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // No listener here, so the lookup and cast are combined and no View is kept for unbind().
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.radio_inr = Utils.findRequiredViewAsType(source, R.id.radio_inr, "field 'radio_inr'", RadioButton.class);
    target.radio_usd = Utils.findRequiredViewAsType(source, R.id.radio_usd, "field 'radio_usd'", RadioButton.class);
    // This view gets both a click listener and a watcher: tapping starts the company search, while
    // any text change, such as filling in a search result, also calls OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_company, "field 'edt_company', method 'startSearchCompany', and method 'OnTextChanged'");
    target.edt_company = Utils.castView(view, R.id.edt_company, "field 'edt_company'", EditText.class);
    edtCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchCompany();
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtCompanyTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.edt_alumni_course, "field 'edt_alumni_course' and method 'fetchCourseData'");
    // Stored as a plain View with no cast, so the layout may use any view type for this id.
    target.edt_alumni_course = view;
    edtAlumniCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchCourseData();
      }
    });
    // Tapping either this field or edt_alumni_course enters the same fetchCourseData path.
    view = Utils.findRequiredView(source, R.id.edt_course, "field 'edt_course', method 'fetchCourseData', and method 'OnTextChanged'");
    target.edt_course = Utils.castView(view, R.id.edt_course, "field 'edt_course'", EditText.class);
    edtCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchCourseData();
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtCourseTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // The date-of-birth field opens openCalendar on tap, and its watcher calls OnTextChanged when
    // a picked value is written into it.
    view = Utils.findRequiredView(source, R.id.edt_dob, "field 'edt_dob', method 'openCalendar', and method 'OnTextChanged'");
    target.edt_dob = Utils.castView(view, R.id.edt_dob, "field 'edt_dob'", EditText.class);
    edtDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtDobTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Unlike edt_dob, this field has no watcher, so text written into it does not call
    // OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_dom, "field 'edt_dom' and method 'openCal'");
    target.edt_dom = Utils.castView(view, R.id.edt_dom, "field 'edt_dom'", EditText.class);
    edtDomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCal();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_graduation_yr, "field 'edt_graduation_yr' and method 'OnTextChanged'");
    target.edt_graduation_yr = Utils.castView(view, R.id.edt_graduation_yr, "field 'edt_graduation_yr'", EditText.class);
    edtGraduationYrView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtGraduationYrTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.edt_res_add, "field 'edt_res_add' and method 'OnTextChanged'");
    target.edt_res_add = Utils.castView(view, R.id.edt_res_add, "field 'edt_res_add'", EditText.class);
    edtResAddView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtResAddTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Bound without any listener, so edits here do not reach OnTextChanged, unlike edt_res_add.
    target.edt_ofc_address = Utils.findRequiredViewAsType(source, R.id.edt_ofc_address, "field 'edt_ofc_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_designation, "field 'edt_designation' and method 'OnTextChanged'");
    target.edt_designation = Utils.castView(view, R.id.edt_designation, "field 'edt_designation'", EditText.class);
    edtDesignationView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    edtDesignationTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // The remaining three views are only bound to fields; no listeners are attached.
    target.edt_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edt_location'", AutoCompleteTextView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.menu_back = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menu_back'", ImageButton.class);
    // The container around the company field calls the same startSearchCompany, so a tap anywhere
    // in the row starts the search.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'startSearchCompany'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchCompany();
      }
    });
    // Like ll_company, this row forwards to the same method as its field, openCalendar.
    view = Utils.findRequiredView(source, R.id.ll_dob, "method 'openCalendar'");
    llDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // The row forwards to openCal, the same method as edt_dom.
    view = Utils.findRequiredView(source, R.id.ll_date_dom, "method 'openCal'");
    llDateDomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so any later unbind() call sees null and
    // throws instead of clearing twice.
    DonateLifeMembershipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the bindings are
    // released.
    target.btnCreateJob = null;
    target.edt_name = null;
    target.edt_phone = null;
    target.edt_email = null;
    target.edt_contributionAmount = null;
    target.progressBar = null;
    target.radio_inr = null;
    target.radio_usd = null;
    target.edt_company = null;
    target.edt_alumni_course = null;
    target.edt_course = null;
    target.edt_dob = null;
    target.edt_dom = null;
    target.edt_graduation_yr = null;
    target.edt_res_add = null;
    target.edt_ofc_address = null;
    target.edt_designation = null;
    target.edt_location = null;
    target.tvActivityTitle = null;
    target.menu_back = null;

    // Each listener is detached before the reference is nulled, because after nulling there is no
    // longer a handle to remove it from.
    btnCreateJobView.setOnClickListener(null);
    btnCreateJobView = null;
    ((TextView) edtNameView).removeTextChangedListener(edtNameTextWatcher);
    edtNameTextWatcher = null;
    edtNameView = null;
    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneTextWatcher);
    edtPhoneTextWatcher = null;
    edtPhoneView = null;
    ((TextView) edtEmailView).removeTextChangedListener(edtEmailTextWatcher);
    edtEmailTextWatcher = null;
    edtEmailView = null;
    ((TextView) edtContributionAmountView).removeTextChangedListener(edtContributionAmountTextWatcher);
    edtContributionAmountTextWatcher = null;
    edtContributionAmountView = null;
    // Both listeners attached to the company field are removed: the click listener and the
    // watcher.
    edtCompanyView.setOnClickListener(null);
    ((TextView) edtCompanyView).removeTextChangedListener(edtCompanyTextWatcher);
    edtCompanyTextWatcher = null;
    edtCompanyView = null;
    edtAlumniCourseView.setOnClickListener(null);
    edtAlumniCourseView = null;
    edtCourseView.setOnClickListener(null);
    ((TextView) edtCourseView).removeTextChangedListener(edtCourseTextWatcher);
    edtCourseTextWatcher = null;
    edtCourseView = null;
    edtDobView.setOnClickListener(null);
    ((TextView) edtDobView).removeTextChangedListener(edtDobTextWatcher);
    edtDobTextWatcher = null;
    edtDobView = null;
    edtDomView.setOnClickListener(null);
    edtDomView = null;
    ((TextView) edtGraduationYrView).removeTextChangedListener(edtGraduationYrTextWatcher);
    edtGraduationYrTextWatcher = null;
    edtGraduationYrView = null;
    ((TextView) edtResAddView).removeTextChangedListener(edtResAddTextWatcher);
    edtResAddTextWatcher = null;
    edtResAddView = null;
    ((TextView) edtDesignationView).removeTextChangedListener(edtDesignationTextWatcher);
    edtDesignationTextWatcher = null;
    edtDesignationView = null;
    // The row views had only click listeners, so clearing those is enough.
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llDobView.setOnClickListener(null);
    llDobView = null;
    llDateDomView.setOnClickListener(null);
    llDateDomView = null;
  }
}
