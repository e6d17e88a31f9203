/*
 * Binds the widgets of a job-creation layout to fields of a FragmentCreateJob and routes their
 * user events to that fragment's methods. The constructor looks up each view under a root view and
 * casts it into the matching target field. For views that need events, it attaches text watchers,
 * debounced click listeners, an editor-action listener or checked-change listeners, and each of
 * these calls back into the target. Every view that received a listener is also kept in a private
 * field here, with its text watcher where it has one, so unbind can detach exactly those
 * listeners. An instance is meant to be built once and unbound once; a second unbind throws.
 */
package com.synodex.jobcreate.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.synodex.views.seekbar.RangeSeekBar;

/**
 * Implements Unbinder so the owner can later release every view reference and listener that the
 * constructor set up.
 */
public class FragmentCreateJob_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value marks the bindings as already
   * cleared.
   */
  private FragmentCreateJob target;

  /**
   * Each view field keeps its own reference to a view that got a listener. unbind nulls the
   * target's fields before it detaches listeners, and several of these views (the calendar icon,
   * date row, attachment and container rows) have no target field at all.
   */
  private View view2131361885;

  /**
   * Watcher instances are kept because removeTextChangedListener only removes the exact object
   * that was added; a new watcher would leave the old one attached.
   */
  private TextWatcher view2131361885TextWatcher;

  private View view2131361904;

  private TextWatcher view2131361904TextWatcher;

  private View view2131361935;

  private TextWatcher view2131361935TextWatcher;

  private View view2131362158;

  private TextWatcher view2131362158TextWatcher;

  private View view2131362175;

  private TextWatcher view2131362175TextWatcher;

  private View view2131362168;

  private TextWatcher view2131362168TextWatcher;

  private View view2131362179;

  private TextWatcher view2131362179TextWatcher;

  private View view2131362185;

  private View view2131362181;

  private View view2131361983;

  private View view2131362164;

  private View view2131362149;

  private View view2131362143;

  private View view2131362178;

  private View view2131361829;

  private View view2131362176;

  private View view2131362177;

  private View view2131361813;

  @UiThread
  public FragmentCreateJob_ViewBinding(final FragmentCreateJob target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message built from this description, when the id is absent
    // from the layout. castView throws when the view is not an EditText. So a layout mismatch
    // fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.edt_job_title, "field 'edt_job_title' and method 'OnTextChanged'");
    target.edt_job_title = Utils.castView(view, R.id.edt_job_title, "field 'edt_job_title'", EditText.class);
    view2131361885 = view;
    // Only onTextChanged forwards to the target, and it drops the text and the offsets, so
    // OnTextChanged has to read current field values itself. The same watcher shape is repeated
    // for the description, company, industry, skill set, contact email and location fields, so an
    // edit in any of the seven calls one method.
    view2131361885TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361885TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    view2131361904 = view;
    view2131361904TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361904TextWatcher);
    // The company field gets both a click listener and a text watcher. Tapping it calls
    // startSearchCompany and typing calls OnTextChanged; ll_company further down reaches the same
    // search from its container row.
    view = Utils.findRequiredView(source, R.id.edt_company, "field 'edt_company', method 'startSearchCompany', and method 'OnTextChanged'");
    target.edt_company = Utils.castView(view, R.id.edt_company, "field 'edt_company'", AutoCompleteTextView.class);
    view2131361935 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession after one it has
    // handled, so a double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchCompany();
      }
    });
    view2131361935TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361935TextWatcher);
    // Same arrangement as the company field, with startSearchIndustry as the click handler;
    // ll_industry below calls the same method.
    view = Utils.findRequiredView(source, R.id.edt_industry, "field 'edt_industry', method 'startSearchIndustry', and method 'OnTextChanged'");
    target.edt_industry = Utils.castView(view, R.id.edt_industry, "field 'edt_industry'", AutoCompleteTextView.class);
    view2131362158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchIndustry();
      }
    });
    view2131362158TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362158TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_skill_set, "field 'edt_skill_set' and method 'OnTextChanged'");
    target.edt_skill_set = Utils.castView(view, R.id.edt_skill_set, "field 'edt_skill_set'", EditText.class);
    view2131362175 = view;
    view2131362175TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362175TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_contact_email, "field 'edt_contact_email' and method 'OnTextChanged'");
    target.edt_contact_email = Utils.castView(view, R.id.edt_contact_email, "field 'edt_contact_email'", EditText.class);
    view2131362168 = view;
    view2131362168TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362168TextWatcher);
    // The location field forwards IME editor actions instead of clicks, and it also gets the
    // shared OnTextChanged watcher.
    view = Utils.findRequiredView(source, R.id.edt_location, "field 'edt_location', method 'OnEditLocationClick', and method 'OnTextChanged'");
    target.edt_location = Utils.castView(view, R.id.edt_location, "field 'edt_location'", AutoCompleteTextView.class);
    view2131362179 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from OnEditLocationClick becomes the listener's result, and true tells the
        // TextView the action was consumed. The action id and KeyEvent are discarded, so the
        // target cannot tell which action fired.
        return target.OnEditLocationClick();
      }
    });
    view2131362179TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362179TextWatcher);
    // These three fields are bound without listeners. They get no private field here, and unbind
    // only clears the target's reference to them.
    target.edt_reference_link = Utils.findRequiredViewAsType(source, R.id.edt_reference_link, "field 'edt_reference_link'", EditText.class);
    target.edt_keyword = Utils.findRequiredViewAsType(source, R.id.edt_keyword, "field 'edt_keyword'", EditText.class);
    target.edt_contact_number = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'edt_contact_number'", EditText.class);
    // openCalendar is reached from three views: this field, img_calendar and ll_date_apply below.
    // A change to that handler affects all three.
    view = Utils.findRequiredView(source, R.id.edt_last_date_apply, "field 'edt_last_date_apply' and method 'openCalendar'");
    target.edt_last_date_apply = Utils.castView(view, R.id.edt_last_date_apply, "field 'edt_last_date_apply'", EditText.class);
    view2131362185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // The range bars, labels and progress views are plain field bindings; findRequiredViewAsType
    // does the lookup and the type check in one call. The layout containers below use
    // findRequiredView and stay typed as View with no cast.
    target.rangeSeekBarSalary = Utils.findRequiredViewAsType(source, R.id.rangeSeekBarSalary, "field 'rangeSeekBarSalary'", RangeSeekBar.class);
    target.rangeSeekBarExperience = Utils.findRequiredViewAsType(source, R.id.rangeSeekBarExperience, "field 'rangeSeekBarExperience'", RangeSeekBar.class);
    target.rangeSeekBarPositions = Utils.findRequiredViewAsType(source, R.id.rangeSeekBarPositions, "field 'rangeSeekBarPositions'", RangeSeekBar.class);
    target.rangeSeekBarDuration = Utils.findRequiredViewAsType(source, R.id.rangeSeekBarDuration, "field 'rangeSeekBarDuration'", RangeSeekBar.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.layoutSkillSet = Utils.findRequiredView(source, R.id.layout_skill_set, "field 'layoutSkillSet'");
    target.layoutRangeBarSalary = Utils.findRequiredView(source, R.id.layout_range_bar_salary, "field 'layoutRangeBarSalary'");
    target.layoutRangeBarExperience = Utils.findRequiredView(source, R.id.layout_range_bar_experience, "field 'layoutRangeBarExperience'");
    target.layoutRangeBarPosition = Utils.findRequiredView(source, R.id.layout_range_bar_position, "field 'layoutRangeBarPosition'");
    target.layoutRangeBarDuration = Utils.findRequiredView(source, R.id.layout_range_bar_duration, "field 'layoutRangeBarDuration'");
    target.tvSalaryLabel = Utils.findRequiredViewAsType(source, R.id.tv_salary_label, "field 'tvSalaryLabel'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'addJobs'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    view2131362181 = view;
    // addJobs runs behind the same debounce, so a rapid second tap on the button is dropped rather
    // than calling it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addJobs();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each radio button calls onRadioButtonChanged on every checked-state change, both when it
    // becomes checked and when it becomes unchecked, and the new state is not passed on. If
    // selecting one button unchecks another, both changes call the method. The target must read
    // which button is checked on its own.
    view = Utils.findRequiredView(source, R.id.radio_button_jobs, "field 'radioButtonJobs' and method 'onRadioButtonChanged'");
    target.radioButtonJobs = Utils.castView(view, R.id.radio_button_jobs, "field 'radioButtonJobs'", RadioButton.class);
    view2131361983 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_leads, "field 'radioButtonLeads' and method 'onRadioButtonChanged'");
    target.radioButtonLeads = Utils.castView(view, R.id.radio_button_leads, "field 'radioButtonLeads'", RadioButton.class);
    view2131362164 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_interns, "field 'radioButtonInterns' and method 'onRadioButtonChanged'");
    target.radioButtonInterns = Utils.castView(view, R.id.radio_button_interns, "field 'radioButtonInterns'", RadioButton.class);
    view2131362149 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonChanged();
      }
    });
    target.tvDurationLabel = Utils.findRequiredViewAsType(source, R.id.tv_duration_label, "field 'tvDurationLabel'", TextView.class);
    // From here on the views carry only a method binding and no target field is set. The private
    // field is their only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.img_calendar, "method 'openCalendar'");
    view2131362143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_apply, "method 'openCalendar'");
    view2131362178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // attachment and addAttachment are separate views with separate handlers, onAttachmentSelect
    // and selectImage, so they can diverge without affecting each other.
    view = Utils.findRequiredView(source, R.id.attachment, "method 'onAttachmentSelect'");
    view2131361829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'startSearchCompany'");
    view2131362176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'startSearchIndustry'");
    view2131362177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchIndustry();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAttachment, "method 'selectImage'");
    view2131361813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCreateJob target = this.target;
    // Guards against a second call: after the first unbind the target is null, and this throws
    // rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied into a local and the field cleared before any other step, so this
    // instance counts as unbound even if a later step throws.
    this.target = null;

    // Nulls every field the constructor assigned on the target, so the fragment holds no view
    // references afterward. The views stay reachable through this object's own fields until their
    // listeners are detached below.
    target.edt_job_title = null;
    target.edt_description = null;
    target.edt_company = null;
    target.edt_industry = null;
    target.edt_skill_set = null;
    target.edt_contact_email = null;
    target.edt_location = null;
    target.edt_reference_link = null;
    target.edt_keyword = null;
    target.edt_contact_number = null;
    target.edt_last_date_apply = null;
    target.rangeSeekBarSalary = null;
    target.rangeSeekBarExperience = null;
    target.rangeSeekBarPositions = null;
    target.rangeSeekBarDuration = null;
    target.tvSalary = null;
    target.tvExperience = null;
    target.tvPosition = null;
    target.layoutSkillSet = null;
    target.layoutRangeBarSalary = null;
    target.layoutRangeBarExperience = null;
    target.layoutRangeBarPosition = null;
    target.layoutRangeBarDuration = null;
    target.tvSalaryLabel = null;
    target.tvDuration = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.radioButtonJobs = null;
    target.radioButtonLeads = null;
    target.radioButtonInterns = null;
    target.tvDurationLabel = null;

    ((TextView) view2131361885).removeTextChangedListener(view2131361885TextWatcher);
    // With the watcher detached, both the watcher and the view field are cleared, so this object
    // keeps nothing from the view hierarchy.
    view2131361885TextWatcher = null;
    view2131361885 = null;
    ((TextView) view2131361904).removeTextChangedListener(view2131361904TextWatcher);
    view2131361904TextWatcher = null;
    view2131361904 = null;
    // The company and industry fields carry both a click listener and a watcher, so both are
    // detached before the field is cleared.
    view2131361935.setOnClickListener(null);
    ((TextView) view2131361935).removeTextChangedListener(view2131361935TextWatcher);
    view2131361935TextWatcher = null;
    view2131361935 = null;
    view2131362158.setOnClickListener(null);
    ((TextView) view2131362158).removeTextChangedListener(view2131362158TextWatcher);
    view2131362158TextWatcher = null;
    view2131362158 = null;
    ((TextView) view2131362175).removeTextChangedListener(view2131362175TextWatcher);
    view2131362175TextWatcher = null;
    view2131362175 = null;
    ((TextView) view2131362168).removeTextChangedListener(view2131362168TextWatcher);
    view2131362168TextWatcher = null;
    view2131362168 = null;
    ((TextView) view2131362179).setOnEditorActionListener(null);
    ((TextView) view2131362179).removeTextChangedListener(view2131362179TextWatcher);
    view2131362179TextWatcher = null;
    view2131362179 = null;
    // Every listener here is an anonymous class that captured the target. Setting each to null
    // drops that reference, so a late event on a still-live view cannot reach a fragment whose
    // fields are already null.
    view2131362185.setOnClickListener(null);
    view2131362185 = null;
    view2131362181.setOnClickListener(null);
    view2131362181 = null;
    ((CompoundButton) view2131361983).setOnCheckedChangeListener(null);
    // The radio listeners captured the target too, so each is set to null before its view field is
    // cleared.
    view2131361983 = null;
    ((CompoundButton) view2131362164).setOnCheckedChangeListener(null);
    view2131362164 = null;
    ((CompoundButton) view2131362149).setOnCheckedChangeListener(null);
    view2131362149 = null;
    // The remaining views had only click bindings, so one setOnClickListener(null) per view is
    // enough before dropping the reference.
    view2131362143.setOnClickListener(null);
    view2131362143 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
    view2131362176.setOnClickListener(null);
    view2131362176 = null;
    view2131362177.setOnClickListener(null);
    view2131362177 = null;
    view2131361813.setOnClickListener(null);
    view2131361813 = null;
  }
}
