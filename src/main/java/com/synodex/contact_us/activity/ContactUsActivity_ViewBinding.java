/*
 * Connects the contact-us layout to the activity. It fills the activity's view fields by id and
 * attaches one shared text watcher to the name, description, email and mobile inputs. It also sets
 * click handlers on the country code field, the flag image and the send button. The constructor
 * must run before the activity reads those fields. unbind detaches the listeners first, while the
 * fields still point at the views, and only then nulls the fields.
 */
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
 * every step. ButterKnife.bind(this) builds it with the window's decor view as the source.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; a null here marks the bindings as already cleared.
   */
  private ContactUsActivity target;

  /** One watcher serves all four form fields, since each change runs the same method. */
  private TextWatcher formTextWatcher;

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the description string names the field and bound method for that error message.
    target.txtInDisplayName = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_name, "field 'txtInDisplayName'", TextInputLayout.class);
    target.txtInEmail = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_email, "field 'txtInEmail'", TextInputLayout.class);
    target.txtInDescription = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_description, "field 'txtInDescription'", TextInputLayout.class);
    target.txtInMobile = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_mobile, "field 'txtInMobile'", TextInputLayout.class);
    target.edt_displayname = Utils.findRequiredViewAsType(source, R.id.edt_alumni_name, "field 'edt_displayname' and method 'OnTextChanged'", EditText.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_alumni_email, "field 'edt_email' and method 'OnTextChanged'", EditText.class);
    target.edtCountryCode = Utils.findRequiredViewAsType(source, R.id.edtCountryCode, "field 'edtCountryCode' and method 'selectCountryCode'", EditText.class);
    target.btn_create_job = Utils.findRequiredViewAsType(source, R.id.btn_create_job, "field 'btn_create_job' and method 'sendRequest'", AppCompatButton.class);
    target.alumniMobile = Utils.findRequiredViewAsType(source, R.id.edt_alumni_mobile, "field 'alumniMobile' and method 'OnTextChanged'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.flagIv = Utils.findRequiredViewAsType(source, R.id.flagIv, "field 'flagIv' and method 'selectCountryCode'", ImageView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);

    // Only onTextChanged forwards, passing the new text of whichever field changed, so
    // OnTextChanged cannot tell which of the four inputs fired.
    formTextWatcher = new TextWatcher() {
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
    // edtCountryCode gets no watcher; it is bound only to the click that runs selectCountryCode.
    target.edt_displayname.addTextChangedListener(formTextWatcher);
    target.edt_description.addTextChangedListener(formTextWatcher);
    target.edt_email.addTextChangedListener(formTextWatcher);
    target.alumniMobile.addTextChangedListener(formTextWatcher);

    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, so one tap burst opens the country list once.
    View.OnClickListener selectCountryCode = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    };
    target.edtCountryCode.setOnClickListener(selectCountryCode);
    target.flagIv.setOnClickListener(selectCountryCode);
    // The send button gets its own debounced listener, so a quick double tap yields one
    // sendRequest call.
    target.btn_create_job.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the detaching below so a repeated unbind throws at the check instead of
    // reaching fields that are already null.
    this.target = null;

    // Listeners come off while the view fields are still set; nulling the fields first would make
    // these calls throw NullPointerException.
    target.edt_displayname.removeTextChangedListener(formTextWatcher);
    target.edt_description.removeTextChangedListener(formTextWatcher);
    target.edt_email.removeTextChangedListener(formTextWatcher);
    target.alumniMobile.removeTextChangedListener(formTextWatcher);
    // The watcher captures the activity, so dropping it leaves no reference from this binding to
    // the activity.
    formTextWatcher = null;
    target.edtCountryCode.setOnClickListener(null);
    target.flagIv.setOnClickListener(null);
    target.btn_create_job.setOnClickListener(null);

    // Nulled last, after every listener is gone, so the activity holds no views once unbound.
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
  }
}
