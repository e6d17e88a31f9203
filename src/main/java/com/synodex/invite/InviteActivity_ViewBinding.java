/*
 * Binds InviteActivity's annotated fields and handlers to its views. The constructor looks up each
 * required view by id and casts it to the field's type. It attaches debounced click listeners that
 * call editOnclick and inviteCall, and a TextWatcher whose onTextChanged calls OnTextChanged. The
 * email field and the button are kept so that unbind can detach those listeners and null every
 * bound field. Lookups fail with an exception naming the field if a view is missing or of the
 * wrong type.
 */
package com.synodex.invite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View edtEmailView;
  private TextWatcher edtEmailTextWatcher;
  private View btnCreateJobView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.txtInEmail = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_email, "field 'txtInEmail'", TextInputLayout.class);
    target.txtInEmailErroe = Utils.findRequiredViewAsType(source, R.id.alumni_txtInLay_email_error, "field 'txtInEmailErroe'", TextInputLayout.class);
    // One view backs the field and both of its handlers, so it is kept in edtEmailView for unbind
    // to detach.
    view = Utils.findRequiredView(source, R.id.edt_alumni_email, "field 'edt_email', method 'editOnclick', and method 'OnTextChanged'");
    target.edt_email = Utils.castView(view, R.id.edt_alumni_email, "field 'edt_email'", EditText.class);
    edtEmailView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap triggers one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editOnclick();
      }
    });
    // Only onTextChanged is forwarded. The other two callbacks are required by the interface and
    // do nothing.
    edtEmailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edtEmailTextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'inviteCall'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    btnCreateJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inviteCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.txtInEmail = null;
    target.txtInEmailErroe = null;
    target.edt_email = null;
    target.progressBar = null;
    target.btnCreateJob = null;

    // Removing the listeners and watcher keeps the views from holding references back to the
    // activity after unbind.
    edtEmailView.setOnClickListener(null);
    ((TextView) edtEmailView).removeTextChangedListener(edtEmailTextWatcher);
    edtEmailTextWatcher = null;
    edtEmailView = null;
    btnCreateJobView.setOnClickListener(null);
    btnCreateJobView = null;
  }
}
