/*
 * Wires the views of an event-creation form to a FragmentEvent, using ButterKnife's Unbinder
 * contract. The constructor looks up every required view in the given root, stores most of them in
 * the fragment's fields, and attaches listeners that forward to fragment methods. Six text fields
 * send each edit to OnTextChanged. Date, time, location, image, submit and checkbox taps go to
 * their own handlers. The binding keeps its own references to each listened-to view and watcher,
 * so that unbind, which must run once after the constructor, can detach exactly what was attached
 * and clear the fragment's view fields.
 */
package com.synodex.jobcreate.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

/**
 * Holds the fragment plus one reference per view that got a listener, and for text fields the
 * watcher instance as well, because detaching a watcher needs the same object that was added.
 */
public class FragmentEvent_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FragmentEvent target;

  /**
   * Each View/TextWatcher pair below is used only by unbind, to remove that watcher from that
   * view.
   */
  private View titleView;
  private TextWatcher titleTextWatcher;
  private View noOfAttendeesView;
  private TextWatcher noOfAttendeesTextWatcher;
  private View startDateView;
  private TextWatcher startDateTextWatcher;
  private View endDateView;
  private TextWatcher endDateTextWatcher;
  private View eventTimeView;
  private TextWatcher eventTimeTextWatcher;
  private View eventLocationView;
  private TextWatcher eventLocationTextWatcher;
  private View descriptionView;
  private TextWatcher descriptionTextWatcher;
  /**
   * Views that have a click listener but no watcher; unbind clears their listeners.
   */
  private View pickFileView;
  private View createJobView;
  private View instituteCheckView;
  private View alumniCheckView;
  /**
   * These four row views get click listeners only, with no field on the fragment.
   */
  private View llEndDateView;
  private View llStartDateView;
  private View llEventTimeView;
  private View eventLocationLlView;

  @UiThread
  public FragmentEvent_ViewBinding(final FragmentEvent target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string is used
    // in that error message, so a layout missing any of these ids fails here at bind time.
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
    // castView fails if the view is not an EditText, so the layout's widget types must match the
    // field types.
    target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
    titleView = view;
    // Only onTextChanged does work. It fires for every change to the text, including setText
    // calls, so text set from code also reaches OnTextChanged.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    // Tagline and entry fee are bound with no watcher, so edits to them do not call OnTextChanged.
    target.edt_tagline = Utils.findRequiredViewAsType(source, R.id.edt_tagline, "field 'edt_tagline'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_noOfAttendees, "field 'edt_noOfAttendees' and method 'OnTextChanged'");
    target.edt_noOfAttendees = Utils.castView(view, R.id.edt_noOfAttendees, "field 'edt_noOfAttendees'", EditText.class);
    noOfAttendeesView = view;
    noOfAttendeesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(noOfAttendeesTextWatcher);
    target.edt_entryFee = Utils.findRequiredViewAsType(source, R.id.edt_entryFee, "field 'edt_entryFee'", EditText.class);
    // The start date field has both a click handler that opens the calendar and a text watcher, so
    // choosing a date and the text that follows can each reach the fragment.
    view = Utils.findRequiredView(source, R.id.edt_startDate, "field 'edt_startDate', method 'openCalendar', and method 'OnTextChanged'");
    target.edt_startDate = Utils.castView(view, R.id.edt_startDate, "field 'edt_startDate'", EditText.class);
    startDateView = view;
    // ButterKnife's debouncing listener shares one enabled flag among all its instances. After one
    // debounced click, further clicks on any bound view are ignored until the main thread
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCalendar();
      }
    });
    startDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(startDateTextWatcher);
    // The id and field use a capital E (edt_EndDate) and must match the layout as written.
    view = Utils.findRequiredView(source, R.id.edt_EndDate, "field 'edt_EndDate', method 'openEndDateCalendar', and method 'OnTextChanged'");
    target.edt_EndDate = Utils.castView(view, R.id.edt_EndDate, "field 'edt_EndDate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEndDateCalendar();
      }
    });
    endDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(endDateTextWatcher);
    // Tapping the time field opens the time picker; the same handler is also bound to the
    // ll_eventTime row below.
    view = Utils.findRequiredView(source, R.id.edt_eventTime, "field 'edt_eventTime', method 'openTimePicker', and method 'OnTextChanged'");
    target.edt_eventTime = Utils.castView(view, R.id.edt_eventTime, "field 'edt_eventTime'", EditText.class);
    eventTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTimePicker();
      }
    });
    eventTimeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(eventTimeTextWatcher);
    // Location is cast to AutoCompleteTextView, not EditText; a tap starts the location search.
    view = Utils.findRequiredView(source, R.id.edt_eventLocation, "field 'edt_eventLocation', method 'startSearchLocation', and method 'OnTextChanged'");
    target.edt_eventLocation = Utils.castView(view, R.id.edt_eventLocation, "field 'edt_eventLocation'", AutoCompleteTextView.class);
    eventLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSearchLocation();
      }
    });
    eventLocationTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(eventLocationTextWatcher);
    // Description is the sixth and last field whose edits call OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    descriptionView = view;
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    // pickFile is stored as a plain View with no cast, so any widget type works for it.
    view = Utils.findRequiredView(source, R.id.pickFile, "field 'pickFile' and method 'selectImage'");
    target.pickFile = view;
    pickFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImage();
      }
    });
    // The submit button is cast to AppCompatButton; a tap calls onSubmit.
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'onSubmit'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    createJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // parentEntryFee is also kept as an untyped View, bound with no listener.
    target.parentEntryFee = Utils.findRequiredView(source, R.id.parent_entry_fee, "field 'parentEntryFee'");
    // A CheckBox toggles its state before its click listener runs, so eventTypeinstitute sees the
    // new checked state.
    view = Utils.findRequiredView(source, R.id.institute_check, "field 'institutecheck' and method 'eventTypeinstitute'");
    target.institutecheck = Utils.castView(view, R.id.institute_check, "field 'institutecheck'", CheckBox.class);
    instituteCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eventTypeinstitute();
      }
    });
    // The id and field are spelled alunmi_check and alunmicheck; eventTypealumi handles the tap.
    view = Utils.findRequiredView(source, R.id.alunmi_check, "field 'alunmicheck' and method 'eventTypealumi'");
    target.alunmicheck = Utils.castView(view, R.id.alunmi_check, "field 'alunmicheck'", CheckBox.class);
    alumniCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eventTypealumi();
      }
    });
    target.lleventType = Utils.findRequiredViewAsType(source, R.id.ll_eventType, "field 'lleventType'", LinearLayout.class);
    // The end date row calls the same method as the edt_EndDate field, so a tap on either opens
    // the end-date calendar.
    view = Utils.findRequiredView(source, R.id.ll_endDate, "method 'openEndDateCalendar'");
    llEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEndDateCalendar();
      }
    });
    // The start date row mirrors edt_startDate's click handler.
    view = Utils.findRequiredView(source, R.id.ll_startDate, "method 'openCalendar'");
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eventTime, "method 'openTimePicker'");
    llEventTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTimePicker();
      }
    });
    // The location row also starts the location search, matching the click on edt_eventLocation
    // itself.
    view = Utils.findRequiredView(source, R.id.edt_eventLocation_ll, "method 'startSearchLocation'");
    eventLocationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSearchLocation();
      }
    });
  }

  /**
   * Must be called at most once, after the constructor; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used because this.target is cleared before the fragment's fields are reset.
    FragmentEvent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it keeps no views after unbinding, so code using these
    // fields afterwards will hit null.
    target.edt_title = null;
    target.edt_tagline = null;
    target.edt_noOfAttendees = null;
    target.edt_entryFee = null;
    target.edt_startDate = null;
    target.edt_EndDate = null;
    target.edt_eventTime = null;
    target.edt_eventLocation = null;
    target.edt_description = null;
    target.pickFile = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.parentEntryFee = null;
    target.institutecheck = null;
    target.alunmicheck = null;
    target.lleventType = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) noOfAttendeesView).removeTextChangedListener(noOfAttendeesTextWatcher);
    noOfAttendeesTextWatcher = null;
    noOfAttendeesView = null;
    // Clearing the click listener drops the anonymous listener and its captured reference to the
    // fragment.
    startDateView.setOnClickListener(null);
    ((TextView) startDateView).removeTextChangedListener(startDateTextWatcher);
    startDateTextWatcher = null;
    startDateView = null;
    endDateView.setOnClickListener(null);
    ((TextView) endDateView).removeTextChangedListener(endDateTextWatcher);
    endDateTextWatcher = null;
    endDateView = null;
    eventTimeView.setOnClickListener(null);
    ((TextView) eventTimeView).removeTextChangedListener(eventTimeTextWatcher);
    eventTimeTextWatcher = null;
    eventTimeView = null;
    eventLocationView.setOnClickListener(null);
    ((TextView) eventLocationView).removeTextChangedListener(eventLocationTextWatcher);
    eventLocationTextWatcher = null;
    eventLocationView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    // These click-only views just have their listener cleared; none of them carries a watcher.
    pickFileView.setOnClickListener(null);
    pickFileView = null;
    createJobView.setOnClickListener(null);
    createJobView = null;
    instituteCheckView.setOnClickListener(null);
    instituteCheckView = null;
    alumniCheckView.setOnClickListener(null);
    alumniCheckView = null;
    // The row views added only for click handling are released the same way as the fields they
    // duplicate.
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEventTimeView.setOnClickListener(null);
    llEventTimeView = null;
    eventLocationLlView.setOnClickListener(null);
    eventLocationLlView = null;
  }
}
