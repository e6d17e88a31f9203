/*
 * Wires AboutEditActivity's layout views into the activity's fields and routes their clicks and
 * text edits to its handler methods. The constructor looks up each required view under a root
 * view, assigns the typed ones to target fields, and attaches debounced click listeners or text
 * watchers. Every view that gets a listener is also kept in a private field here. Several views
 * share one handler, so the date-of-birth row, label and field all open the same calendar. unbind
 * reverses the work: it clears the target's fields, detaches each listener and drops the stored
 * views, and it may run only once per binding.
 */
package com.synodex.profile.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class AboutEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private AboutEditActivity target;

  private View view2131296549;

  /**
   * Kept so unbind can remove exactly this watcher instance from the display-name field; a new
   * watcher object would not match the one that was added.
   */
  private TextWatcher view2131296549TextWatcher;

  private View view2131296574;

  private TextWatcher view2131296574TextWatcher;

  private View view2131296590;

  private View view2131296550;

  private View view2131296551;

  private View view2131296378;

  private View view2131296897;

  private View view2131297448;

  private View view2131296900;

  private View view2131297449;

  private View view2131296942;

  private View view2131296909;

  @UiThread
  public AboutEditActivity_ViewBinding(AboutEditActivity target) {
    // Uses the window's decor view as the search root, so every bound id must appear somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutEditActivity_ViewBinding(final AboutEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing under source
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.edt_display_name, "field 'edt_display_name' and method 'OnTextChanged'");
    target.edt_display_name = Utils.castView(view, R.id.edt_display_name, "field 'edt_display_name'", EditText.class);
    view2131296549 = view;
    // Only onTextChanged forwards anything, and it passes just the new text. The before and after
    // callbacks are empty, so the activity sees each edit once.
    view2131296549TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296549TextWatcher);
    target.edt_hostel = Utils.findRequiredViewAsType(source, R.id.edt_hostel, "field 'edt_hostel'", EditText.class);
    target.edt_summary = Utils.findRequiredViewAsType(source, R.id.edt_summary, "field 'edt_summary'", EditText.class);
    target.edt_aspirations = Utils.findRequiredViewAsType(source, R.id.edt_aspirations, "field 'edt_aspirations'", EditText.class);
    target.edt_languages = Utils.findRequiredViewAsType(source, R.id.edt_languages, "field 'edt_languages'", EditText.class);
    // The city field gets both a click listener and a text watcher: tapping it opens the location
    // search, and typing in it reruns OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_loaction_city, "field 'edt_loaction_city', method 'startSearchLocation', and method 'OnTextChanged'");
    target.edt_loaction_city = Utils.castView(view, R.id.edt_loaction_city, "field 'edt_loaction_city'", AutoCompleteTextView.class);
    view2131296574 = view;
    // Debounced so that rapid repeat taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchLocation();
      }
    });
    view2131296574TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296574TextWatcher);
    // The view with id edt_public_profile is cast to CheckBox and stored as cb_public_profile; a
    // click on it calls onCheck.
    view = Utils.findRequiredView(source, R.id.edt_public_profile, "field 'cb_public_profile' and method 'onCheck'");
    target.cb_public_profile = Utils.castView(view, R.id.edt_public_profile, "field 'cb_public_profile'", CheckBox.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    // Tapping the date field opens the calendar instead of relying on typing alone.
    view = Utils.findRequiredView(source, R.id.edt_dob, "field 'edt_dob' and method 'openCalendar'");
    target.edt_dob = Utils.castView(view, R.id.edt_dob, "field 'edt_dob'", EditText.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_dom, "field 'edt_dom' and method 'openCalendar2'");
    target.edt_dom = Utils.castView(view, R.id.edt_dom, "field 'edt_dom'", EditText.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar2();
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // ll_dob and txt_ip_dob have no field in the activity. They are found here only to route taps
    // to openCalendar, the same handler as edt_dob.
    view = Utils.findRequiredView(source, R.id.ll_dob, "method 'openCalendar'");
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ip_dob, "method 'openCalendar'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // ll_dom and txt_ip_dom likewise only route taps to openCalendar2, matching edt_dom.
    view = Utils.findRequiredView(source, R.id.ll_dom, "method 'openCalendar2'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar2();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ip_dom, "method 'openCalendar2'");
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar2();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackClick'");
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
    // The location row opens the same search as tapping the city field itself.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'startSearchLocation'");
    view2131296909 = view;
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
    // Copying target and then nulling the field makes a second unbind fail with
    // IllegalStateException instead of touching views that were already cleared.
    AboutEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds these views through the binding.
    target.edt_display_name = null;
    target.edt_hostel = null;
    target.edt_summary = null;
    target.edt_aspirations = null;
    target.edt_languages = null;
    target.edt_loaction_city = null;
    target.cb_public_profile = null;
    target.edt_dob = null;
    target.edt_dom = null;
    target.tvActivityTitle = null;
    target.progressBar = null;
    target.saveButton = null;

    ((TextView) view2131296549).removeTextChangedListener(view2131296549TextWatcher);
    // The watcher is removed before its reference is dropped, because removal needs the same
    // instance that was added.
    view2131296549TextWatcher = null;
    view2131296549 = null;
    // The city field carries both a click listener and a text watcher, so both are detached here.
    view2131296574.setOnClickListener(null);
    ((TextView) view2131296574).removeTextChangedListener(view2131296574TextWatcher);
    view2131296574TextWatcher = null;
    view2131296574 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
