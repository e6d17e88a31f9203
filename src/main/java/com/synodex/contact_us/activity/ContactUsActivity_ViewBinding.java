package com.synodex.contact_us.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.synodex.R;

/**
 * Binds ContactUsActivity's views to their layout ids, feeds the four form fields' text changes to
 * OnTextChanged and routes the country code, flag and send taps to their methods; unbind reverses
 * every step.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View edtAlumniNameView;
  private TextWatcher edtAlumniNameTextWatcher;
  private View edtDescriptionView;
  private TextWatcher edtDescriptionTextWatcher;
  private View edtAlumniEmailView;
  private TextWatcher edtAlumniEmailTextWatcher;
  private View edtCountryCodeView;
  private View btnCreateJobView;
  private View edtAlumniMobileView;
  private TextWatcher edtAlumniMobileTextWatcher;
  private View flagIvView;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    target.txtInDisplayName = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_name, "field 'txtInDisplayName'", TextInputLayout.class);
    target.txtInEmail = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_email, "field 'txtInEmail'", TextInputLayout.class);
    target.txtInDescription = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_description, "field 'txtInDescription'", TextInputLayout.class);
    target.txtInMobile = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_mobile, "field 'txtInMobile'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_alumni_name, "field 'edt_displayname' and method 'OnTextChanged'");
    target.edt_displayname = Utils.castView(view, R.id.edt_alumni_name, "field 'edt_displayname'", EditText.class);
    edtAlumniNameView = view;
    edtAlumniNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAlumniNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    edtDescriptionView = view;
    edtDescriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtDescriptionTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_alumni_email, "field 'edt_email' and method 'OnTextChanged'");
    target.edt_email = Utils.castView(view, R.id.edt_alumni_email, "field 'edt_email'", EditText.class);
    edtAlumniEmailView = view;
    edtAlumniEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAlumniEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.edtCountryCode, "field 'edtCountryCode' and method 'selectCountryCode'");
    target.edtCountryCode = Utils.castView(view, R.id.edtCountryCode, "field 'edtCountryCode'", EditText.class);
    edtCountryCodeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, so one tap burst opens the country list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btn_create_job' and method 'sendRequest'");
    target.btn_create_job = Utils.castView(view, R.id.btn_create_job, "field 'btn_create_job'", AppCompatButton.class);
    btnCreateJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_alumni_mobile, "field 'alumniMobile' and method 'OnTextChanged'");
    target.alumniMobile = Utils.castView(view, R.id.edt_alumni_mobile, "field 'alumniMobile'", EditText.class);
    edtAlumniMobileView = view;
    edtAlumniMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtAlumniMobileTextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.flagIv, "field 'flagIv' and method 'selectCountryCode'");
    target.flagIv = Utils.castView(view, R.id.flagIv, "field 'flagIv'", ImageView.class);
    flagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // A second unbind is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInDisplayName = null;
    target.txtInEmail = null;
    target.txtInDescription = null;
    target.txtInMobile = null;
    target.edt_displayname = null;
    target.edt_description = null;
    target.edt_email = null;
    target.edtCountryCode = null;
    target.btn_create_job = null;
    target.alumniMobile = null;
    target.progressBar = null;
    target.flagIv = null;
    target.tvActivityTitle = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    ((TextView) edtAlumniNameView).removeTextChangedListener(edtAlumniNameTextWatcher);
    edtAlumniNameTextWatcher = null;
    edtAlumniNameView = null;
    ((TextView) edtDescriptionView).removeTextChangedListener(edtDescriptionTextWatcher);
    edtDescriptionTextWatcher = null;
    edtDescriptionView = null;
    ((TextView) edtAlumniEmailView).removeTextChangedListener(edtAlumniEmailTextWatcher);
    edtAlumniEmailTextWatcher = null;
    edtAlumniEmailView = null;
    edtCountryCodeView.setOnClickListener(null);
    edtCountryCodeView = null;
    btnCreateJobView.setOnClickListener(null);
    btnCreateJobView = null;
    ((TextView) edtAlumniMobileView).removeTextChangedListener(edtAlumniMobileTextWatcher);
    edtAlumniMobileTextWatcher = null;
    edtAlumniMobileView = null;
    flagIvView.setOnClickListener(null);
    flagIvView = null;
  }
}
