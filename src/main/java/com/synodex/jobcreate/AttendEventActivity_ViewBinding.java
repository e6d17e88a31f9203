/*
 * Connects an AttendEventActivity screen to its views and routes user input back to it, and later
 * undoes every connection. The two-argument constructor finds each required view by id under a
 * root view, stores it in the activity's field, and attaches listeners. Those listeners send text
 * edits to the activity's OnTextChanged and taps to its sheet, company, submit and back methods.
 * The private fields keep each wired view and watcher so that unbind can detach exactly those
 * instances. unbind may run once per instance; a second call throws IllegalStateException.
 */
package com.synodex.jobcreate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class AttendEventActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, which uses null as
   * the marker that bindings were already cleared.
   */
  private AttendEventActivity target;

  /**
   * Held apart from target.edt_name because unbind nulls the activity's fields first and still
   * needs this view to remove its watcher.
   */
  private View edtNameView;
  /**
   * This exact watcher instance is kept because removeTextChangedListener only detaches the same
   * object that was added.
   */
  private TextWatcher edtNameWatcher;

  private View edtPhoneView;
  private TextWatcher edtPhoneWatcher;

  private View edtEmailView;
  private TextWatcher edtEmailWatcher;

  private View edtLocationView;
  private TextWatcher edtLocationWatcher;

  private View edtCourseView;
  private TextWatcher edtCourseWatcher;

  private View edtYearView;
  private TextWatcher edtYearWatcher;

  private View edtDesignationView;
  private TextWatcher edtDesignationWatcher;

  private View edtCompanyView;
  private TextWatcher edtCompanyWatcher;

  private View edtTotalBookingsView;
  private TextWatcher edtTotalBookingsWatcher;

  /**
   * Click-only views keep just the view, since clearing their listener needs nothing else.
   */
  private View saveButtonView;

  private View menuBackView;

  /**
   * No activity field exists for this view; the reference exists only so unbind can clear its
   * click listener.
   */
  private View showCoursesView;

  private View llCompanyView;

  private View llYearOfPassingView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; a
   * missing id makes the lookup throw.
   */
  @UiThread
  public AttendEventActivity_ViewBinding(AttendEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendEventActivity_ViewBinding(final AttendEventActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one call; the quoted text names the field in
    // the error if either step fails.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // One local is reused for each lookup; each value is copied into its own field before the next
    // reassignment.
    View view;
    // The description names both the field and the method so a failure message shows every binding
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edt_name' and method 'OnTextChanged'");
    target.edt_name = Utils.castView(view, R.id.edt_name, "field 'edt_name'", EditText.class);
    edtNameView = view;
    // Only onTextChanged forwards to the activity, passing just the current text; the before and
    // after callbacks are left empty. The final target parameter is what the anonymous class
    // captures.
    edtNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtNameWatcher);
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edt_phone' and method 'OnTextChanged'");
    target.edt_phone = Utils.castView(view, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    edtPhoneView = view;
    edtPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.edt_email, "field 'edt_email' and method 'OnTextChanged'");
    target.edt_email = Utils.castView(view, R.id.edt_email, "field 'edt_email'", EditText.class);
    edtEmailView = view;
    edtEmailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtEmailWatcher);
    view = Utils.findRequiredView(source, R.id.edt_location, "field 'edt_location' and method 'OnTextChanged'");
    // Location is bound as an AutoCompleteTextView rather than a plain EditText, but its watcher
    // works the same way.
    target.edt_location = Utils.castView(view, R.id.edt_location, "field 'edt_location'", AutoCompleteTextView.class);
    edtLocationView = view;
    edtLocationWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtLocationWatcher);
    // This view takes both a click handler and a text watcher, so a tap opens the course sheet
    // while any text change still reaches OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_course, "field 'edt_course', method 'openCourseBottomsheet', and method 'OnTextChanged'");
    target.edt_course = Utils.castView(view, R.id.edt_course, "field 'edt_course'", TextView.class);
    edtCourseView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls
    // openCourseBottomsheet once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openCourseBottomsheet();
      }
    });
    edtCourseWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCourseWatcher);
    // Same dual wiring as the course field: a tap opens the batch sheet and edits still notify
    // OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_yearofpassing, "field 'edt_yearofpassing', method 'showBatchBottomSheet', and method 'OnTextChanged'");
    target.edt_yearofpassing = Utils.castView(view, R.id.edt_yearofpassing, "field 'edt_yearofpassing'", EditText.class);
    edtYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showBatchBottomSheet();
      }
    });
    edtYearWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtYearWatcher);
    view = Utils.findRequiredView(source, R.id.edt_designation, "field 'edt_designation' and method 'OnTextChanged'");
    target.edt_designation = Utils.castView(view, R.id.edt_designation, "field 'edt_designation'", EditText.class);
    edtDesignationView = view;
    edtDesignationWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtDesignationWatcher);
    // Tapping the company field calls getCompanies; the wrapping ll_company row below calls the
    // same method, so both targets behave alike.
    view = Utils.findRequiredView(source, R.id.edt_company, "field 'edt_company', method 'getCompanies', and method 'OnTextChanged'");
    target.edt_company = Utils.castView(view, R.id.edt_company, "field 'edt_company'", EditText.class);
    edtCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCompanies();
      }
    });
    edtCompanyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCompanyWatcher);
    // The last of nine text fields; each one shares the single OnTextChanged entry point, so the
    // activity cannot tell from the call which field changed.
    view = Utils.findRequiredView(source, R.id.edt_total_bookings, "field 'edt_total_bookings' and method 'OnTextChanged'");
    target.edt_total_bookings = Utils.castView(view, R.id.edt_total_bookings, "field 'edt_total_bookings'", EditText.class);
    edtTotalBookingsView = view;
    edtTotalBookingsWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.OnTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(edtTotalBookingsWatcher);
    // The progress bar gets a field only; nothing here listens to it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The id is btn_create_job while the field is saveButton; it is bound as a TextView and a tap
    // calls submitForm.
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'submitForm'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitForm();
      }
    });
    // The currency radio group and its buttons are bound without listeners, so selection changes
    // notify the activity through nothing in this class.
    target.currencyGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_pay, "field 'currencyGroup'", RadioGroup.class);
    target.radio_inr = Utils.findRequiredViewAsType(source, R.id.radio_inr, "field 'radio_inr'", RadioButton.class);
    target.radio_usd = Utils.findRequiredViewAsType(source, R.id.radio_usd, "field 'radio_usd'", RadioButton.class);
    // layout_currency needs no cast and is stored as a plain View.
    target.layout_currency = Utils.findRequiredView(source, R.id.layout_currency, "field 'layout_currency'");
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onBack'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", AppCompatImageButton.class);
    menuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    // showCourses has no activity field; it only gives a second tap target that calls the same
    // openCourseBottomsheet as edt_course.
    view = Utils.findRequiredView(source, R.id.showCourses, "method 'openCourseBottomsheet'");
    showCoursesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openCourseBottomsheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'getCompanies'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCompanies();
      }
    });
    // Like the company row, this row duplicates the year field's tap action by calling
    // showBatchBottomSheet.
    view = Utils.findRequiredView(source, R.id.ll_yearOfPassing, "method 'showBatchBottomSheet'");
    llYearOfPassingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showBatchBottomSheet();
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields, detaches each listener through
   * the kept references, and drops those references.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity fields be cleared after this.target is already null.
    AttendEventActivity target = this.target;
    // Guards against double unbind; the second call finds target null and throws instead of
    // touching already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after teardown; the views stay
    // reachable through the private fields for the steps below.
    target.tvActivityTitle = null;
    target.edt_name = null;
    target.edt_phone = null;
    target.edt_email = null;
    target.edt_location = null;
    target.edt_course = null;
    target.edt_yearofpassing = null;
    target.edt_designation = null;
    target.edt_company = null;
    target.edt_total_bookings = null;
    target.progressBar = null;
    target.saveButton = null;
    target.currencyGroup = null;
    target.radio_inr = null;
    target.radio_usd = null;
    target.layout_currency = null;
    target.menu_back = null;

    ((TextView) edtNameView).removeTextChangedListener(edtNameWatcher);
    // The watcher is nulled only after removal; nulling it first would lose the handle and leave
    // the listener attached to the view.
    edtNameWatcher = null;
    edtNameView = null;
    ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneWatcher);
    edtPhoneWatcher = null;
    edtPhoneView = null;
    ((TextView) edtEmailView).removeTextChangedListener(edtEmailWatcher);
    edtEmailWatcher = null;
    edtEmailView = null;
    ((TextView) edtLocationView).removeTextChangedListener(edtLocationWatcher);
    edtLocationWatcher = null;
    edtLocationView = null;
    // Views that took both a click handler and a watcher need both cleared:
    // setOnClickListener(null) for the tap, removal for the watcher.
    edtCourseView.setOnClickListener(null);
    ((TextView) edtCourseView).removeTextChangedListener(edtCourseWatcher);
    edtCourseWatcher = null;
    edtCourseView = null;
    edtYearView.setOnClickListener(null);
    ((TextView) edtYearView).removeTextChangedListener(edtYearWatcher);
    edtYearWatcher = null;
    edtYearView = null;
    ((TextView) edtDesignationView).removeTextChangedListener(edtDesignationWatcher);
    edtDesignationWatcher = null;
    edtDesignationView = null;
    edtCompanyView.setOnClickListener(null);
    ((TextView) edtCompanyView).removeTextChangedListener(edtCompanyWatcher);
    edtCompanyWatcher = null;
    edtCompanyView = null;
    ((TextView) edtTotalBookingsView).removeTextChangedListener(edtTotalBookingsWatcher);
    edtTotalBookingsWatcher = null;
    edtTotalBookingsView = null;
    // Click-only views just need their listener set to null before the reference is dropped.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    // showCourses and the two row views were never stored on the activity, so these private
    // references are the only way their listeners get cleared.
    showCoursesView.setOnClickListener(null);
    showCoursesView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llYearOfPassingView.setOnClickListener(null);
    llYearOfPassingView = null;
  }
}
