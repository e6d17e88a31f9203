/*
 * Connects the work-experience edit screen's layout to WorkEditActivity. The constructor looks up
 * each view by id and stores it in the activity's fields. It also attaches click listeners and
 * text watchers that forward events to the activity's handler methods. Views that carry listeners
 * are also kept in this object's own fields, so unbind can detach those listeners after it has
 * already nulled the activity's references. The constructor must run on the UI thread after the
 * activity's layout is in place, and unbind may be called only once.
 */
package com.synodex.profile.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class WorkEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private WorkEditActivity target;

  /**
   * These views are kept here only so unbind can clear their listeners; menuBackView and
   * llLocationView have no matching activity field, so these are their only references.
   */
  private View rlDeleteView;
  private View menuBackView;
  private View edtDesignationView;
  /**
   * Each watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher edtDesignationTextWatcher;
  private View edtIndustryWorkView;
  private View edtCompanyWorkView;
  private TextWatcher edtCompanyWorkTextWatcher;
  private View edtWorkTypeView;
  private View edtLocationView;
  private View llLocationView;
  private View edtFromDateView;
  private TextWatcher edtFromDateTextWatcher;
  private View edtTillDateView;
  private View edtStillWorkHereView;
  private View btnCreateJobView;

  @UiThread
  public WorkEditActivity_ViewBinding(WorkEditActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkEditActivity_ViewBinding(final WorkEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout;
    // the quoted string names the field or method in that error message.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'AlertDialogDelete'");
    target.rl_delete = view;
    rlDeleteView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap on delete calls AlertDialogDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertDialogDelete();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    // One lookup serves two uses: castView checks the type for the activity field, while the
    // untyped reference is kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.edt_designation, "field 'edt_designation' and method 'OnTextChanged'");
    target.edt_designation = Utils.castView(view, R.id.edt_designation, "field 'edt_designation'", EditText.class);
    edtDesignationView = view;
    // Only onTextChanged forwards, passing the field's new text. The designation, company and
    // from-date fields all call the same OnTextChanged handler, so the call alone does not tell
    // the activity which field changed.
    edtDesignationTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtDesignationTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_industry_work, "field 'edt_industry_work' and method 'showBatchBottomSheetIndustry'");
    target.edt_industry_work = Utils.castView(view, R.id.edt_industry_work, "field 'edt_industry_work'", EditText.class);
    edtIndustryWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetIndustry();
      }
    });
    // Company gets both a click handler that opens the company sheet and a text watcher, so a tap
    // opens the picker and any text change, however made, reaches OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_company_work, "field 'edt_company_work', method 'showBatchBottomSheetCompany', and method 'OnTextChanged'");
    target.edt_company_work = Utils.castView(view, R.id.edt_company_work, "field 'edt_company_work'", EditText.class);
    edtCompanyWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetCompany();
      }
    });
    edtCompanyWorkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCompanyWorkTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_work_type, "field 'edt_work_type' and method 'showBatchBottomSheetWork'");
    target.edt_work_type = Utils.castView(view, R.id.edt_work_type, "field 'edt_work_type'", EditText.class);
    edtWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetWork();
      }
    });
    // Tapping either edt_location or the ll_location container bound at the end starts the same
    // location search.
    view = Utils.findRequiredView(source, R.id.edt_location, "field 'edt_location' and method 'startSearchLocation'");
    target.edt_location = Utils.castView(view, R.id.edt_location, "field 'edt_location'", AutoCompleteTextView.class);
    edtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchLocation();
      }
    });
    target.edt_description_work = Utils.findRequiredViewAsType(source, R.id.edt_description_work, "field 'edt_description_work'", EditText.class);
    target.edt_company_addr = Utils.findRequiredViewAsType(source, R.id.edt_company_addr, "field 'edt_company_addr'", EditText.class);
    target.edt_pin = Utils.findRequiredViewAsType(source, R.id.edt_pin, "field 'edt_pin'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_fax = Utils.findRequiredViewAsType(source, R.id.edt_fax, "field 'edt_fax'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_website = Utils.findRequiredViewAsType(source, R.id.edt_website, "field 'edt_website'", EditText.class);
    // The from-date field also carries both a click handler and a watcher: a tap calls
    // openCalendar, and any text later written into the field goes to OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_from_date, "field 'edt_from_date', method 'openCalendar', and method 'OnTextChanged'");
    target.edt_from_date = Utils.castView(view, R.id.edt_from_date, "field 'edt_from_date'", EditText.class);
    edtFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    edtFromDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtFromDateTextWatcher);
    // The till date opens a separate picker, openCalendar2, and has no text watcher, so its
    // changes do not reach OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_till_date, "field 'edt_till_date' and method 'openCalendar2'");
    target.edt_till_date = Utils.castView(view, R.id.edt_till_date, "field 'edt_till_date'", EditText.class);
    edtTillDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar2();
      }
    });
    target.ll_till_date = Utils.findRequiredViewAsType(source, R.id.ll_till_date, "field 'll_till_date'", LinearLayout.class);
    // The checkbox is wired through a click listener rather than a checked-change listener, so
    // hideTillDate runs on user taps but not when the checked state is set from code.
    view = Utils.findRequiredView(source, R.id.edt_i_still_work_here, "field 'edt_i_still_work_here' and method 'hideTillDate'");
    target.edt_i_still_work_here = Utils.castView(view, R.id.edt_i_still_work_here, "field 'edt_i_still_work_here'", CheckBox.class);
    edtStillWorkHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideTillDate();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The layout id btn_create_job is bound to the field saveButton, so the id and the field go by
    // different names.
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    btnCreateJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // Back and the location container are bound only for their clicks; no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackClick'");
    menuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'startSearchLocation'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkEditActivity target = this.target;
    // The reference is cleared right after this check, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. Listener removal below still works because it goes
    // through this object's own view references.
    target.tvActivityTitle = null;
    target.rl_delete = null;
    target.menu_delete = null;
    target.edt_designation = null;
    target.edt_industry_work = null;
    target.edt_company_work = null;
    target.edt_work_type = null;
    target.edt_location = null;
    target.edt_description_work = null;
    target.edt_company_addr = null;
    target.edt_pin = null;
    target.edt_phone = null;
    target.edt_fax = null;
    target.edt_email = null;
    target.edt_website = null;
    target.edt_from_date = null;
    target.edt_till_date = null;
    target.ll_till_date = null;
    target.edt_i_still_work_here = null;
    target.progressBar = null;
    target.saveButton = null;

    // Each listener view has its click listener removed, plus its watcher where one was added,
    // before its reference is dropped, so the views no longer call into the detached activity.
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    ((TextView) edtDesignationView).removeTextChangedListener(edtDesignationTextWatcher);
    edtDesignationTextWatcher = null;
    edtDesignationView = null;
    edtIndustryWorkView.setOnClickListener(null);
    edtIndustryWorkView = null;
    edtCompanyWorkView.setOnClickListener(null);
    ((TextView) edtCompanyWorkView).removeTextChangedListener(edtCompanyWorkTextWatcher);
    edtCompanyWorkTextWatcher = null;
    edtCompanyWorkView = null;
    edtWorkTypeView.setOnClickListener(null);
    edtWorkTypeView = null;
    edtLocationView.setOnClickListener(null);
    edtLocationView = null;
    // The from-date view needs both removals, matching the two listeners attached to it in the
    // constructor.
    edtFromDateView.setOnClickListener(null);
    ((TextView) edtFromDateView).removeTextChangedListener(edtFromDateTextWatcher);
    edtFromDateTextWatcher = null;
    edtFromDateView = null;
    edtTillDateView.setOnClickListener(null);
    edtTillDateView = null;
    edtStillWorkHereView.setOnClickListener(null);
    edtStillWorkHereView = null;
    btnCreateJobView.setOnClickListener(null);
    btnCreateJobView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
