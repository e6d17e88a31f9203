/*
 * Connects DonateActivity's annotated fields and handlers to the views under a source view,
 * looking up, casting and storing each required view into the activity. The Pay and back buttons
 * get click listeners, and each of the four form fields gets a text watcher that calls
 * OnTextChanged. Views that carry a listener, and their watchers, are kept in fields so unbind can
 * detach exactly those listeners and drop every reference. unbind may run only once; it clears the
 * target first, so a second call throws.
 */
package com.synodex.donation.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class DonateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DonateActivity target;

  /**
   * Kept only so unbind can remove the Pay button's click listener.
   */
  private View view7f09007a;

  private View view7f090141;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view7f090141TextWatcher;

  private View view7f09014b;

  private TextWatcher view7f09014bTextWatcher;

  private View view7f090128;

  private TextWatcher view7f090128TextWatcher;

  private View view7f09011d;

  private TextWatcher view7f09011dTextWatcher;

  private View view7f0902ae;

  @UiThread
  public DonateActivity_ViewBinding(DonateActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonateActivity_ViewBinding(final DonateActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no such view; the description names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'submitData'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    view7f09007a = view;
    // The debouncing listener drops clicks that follow one another too closely, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edt_name' and method 'OnTextChanged'");
    target.edt_name = Utils.castView(view, R.id.edt_name, "field 'edt_name'", EditText.class);
    view7f090141 = view;
    view7f090141TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Every keystroke in the name field reruns the activity's whole validation; the before and
        // after callbacks do nothing.
        target.OnTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090141TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edt_phone' and method 'OnTextChanged'");
    target.edt_phone = Utils.castView(view, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view7f09014b = view;
    view7f09014bTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f09014bTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_email, "field 'edt_email' and method 'OnTextChanged'");
    target.edt_email = Utils.castView(view, R.id.edt_email, "field 'edt_email'", EditText.class);
    view7f090128 = view;
    view7f090128TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090128TextWatcher);
    // Same pattern as the other fields, so editing the amount also revalidates all four fields.
    view = Utils.findRequiredView(source, R.id.edt_contributionAmount, "field 'edt_contributionAmount' and method 'OnTextChanged'");
    target.edt_contributionAmount = Utils.castView(view, R.id.edt_contributionAmount, "field 'edt_contributionAmount'", EditText.class);
    view7f09011d = view;
    view7f09011dTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f09011dTextWatcher);
    // These views get no listener, so no view reference is kept for them.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.radio_inr = Utils.findRequiredViewAsType(source, R.id.radio_inr, "field 'radio_inr'", RadioButton.class);
    target.radio_usd = Utils.findRequiredViewAsType(source, R.id.radio_usd, "field 'radio_usd'", RadioButton.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'back'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", AppCompatImageButton.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before any other work, so a second unbind throws
    // IllegalStateException.
    DonateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching the views after unbind.
    target.btnCreateJob = null;
    target.edt_name = null;
    target.edt_phone = null;
    target.edt_email = null;
    target.edt_contributionAmount = null;
    target.progressBar = null;
    target.radio_inr = null;
    target.radio_usd = null;
    target.tvActivityTitle = null;
    target.menu_back = null;

    // Each anonymous listener holds the activity, so the listeners are detached; nulling the
    // fields afterwards drops the last references to the views.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    ((TextView) view7f090141).removeTextChangedListener(view7f090141TextWatcher);
    view7f090141TextWatcher = null;
    view7f090141 = null;
    ((TextView) view7f09014b).removeTextChangedListener(view7f09014bTextWatcher);
    view7f09014bTextWatcher = null;
    view7f09014b = null;
    ((TextView) view7f090128).removeTextChangedListener(view7f090128TextWatcher);
    view7f090128TextWatcher = null;
    view7f090128 = null;
    ((TextView) view7f09011d).removeTextChangedListener(view7f09011dTextWatcher);
    view7f09011dTextWatcher = null;
    view7f09011d = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
