/*
 * Connects ContactEditActivity's annotated fields and handler methods to the views of its layout,
 * and later undoes that wiring. The constructor looks up each view by id, stores it in the
 * matching activity field, and attaches text watchers, click listeners and a focus listener that
 * forward to the activity's methods. Views that receive listeners are also kept here. unbind
 * clears the activity's fields and detaches every listener added, and may be called only once.
 */
package com.synodex.profile.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class ContactEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ContactEditActivity target;

  /**
   * Views carrying listeners are held so unbind can detach them; the watchers are held because
   * removeTextChangedListener needs the same instance.
   */
  private View viewName;

  private TextWatcher viewNameTextWatcher;

  private View viewPhone;

  private TextWatcher viewPhoneTextWatcher;

  private View viewPincode;

  private View viewSave;

  private View viewBack;

  @UiThread
  public ContactEditActivity_ViewBinding(ContactEditActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactEditActivity_ViewBinding(final ContactEditActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is absent from the
    // layout or the view has the wrong type.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edt_name' and method 'OnTextChanged'");
    target.edt_name = Utils.castView(view, R.id.edt_name, "field 'edt_name'", EditText.class);
    viewName = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the activity
    // reacts once per edit.
    viewNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edt_phone' and method 'OnTextChanged'");
    target.edt_phone = Utils.castView(view, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    viewPhone = view;
    // The phone field gets its own watcher instance, so unbind can remove it separately.
    viewPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    target.edt_fb_link = Utils.findRequiredViewAsType(source, R.id.edt_fb_link, "field 'edt_fb_link'", EditText.class);
    target.edt_linkin_link = Utils.findRequiredViewAsType(source, R.id.edt_linkin_link, "field 'edt_linkin_link'", EditText.class);
    target.edt_google_link = Utils.findRequiredViewAsType(source, R.id.edt_google_link, "field 'edt_google_link'", EditText.class);
    target.edt_tweeter_link = Utils.findRequiredViewAsType(source, R.id.edt_tweeter_link, "field 'edt_tweeter_link'", EditText.class);
    target.edt_youtube_link = Utils.findRequiredViewAsType(source, R.id.edt_youtube_link, "field 'edt_youtube_link'", EditText.class);
    target.edt_permanent_addr = Utils.findRequiredViewAsType(source, R.id.edt_permanent_addr, "field 'edt_permanent_addr'", EditText.class);
    // One method bound twice: a click and any focus change, gained or lost since p1 is ignored,
    // both call onFocusChange.
    view = Utils.findRequiredView(source, R.id.edt_per_pincode, "field 'edt_permanent_addr_pincode', method 'onFocusChange', and method 'onFocusChange'");
    target.edt_permanent_addr_pincode = Utils.castView(view, R.id.edt_per_pincode, "field 'edt_permanent_addr_pincode'", EditText.class);
    viewPincode = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFocusChange();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });
    target.edt_res_addr = Utils.findRequiredViewAsType(source, R.id.edt_res_addr, "field 'edt_res_addr'", EditText.class);
    target.edt_res_city = Utils.findRequiredViewAsType(source, R.id.edt_res_city, "field 'edt_res_city'", EditText.class);
    target.edt_res_country = Utils.findRequiredViewAsType(source, R.id.edt_res_country, "field 'edt_res_country'", EditText.class);
    target.edt_per_city = Utils.findRequiredViewAsType(source, R.id.edt_per_city, "field 'edt_per_city'", EditText.class);
    target.edt_per_country = Utils.findRequiredViewAsType(source, R.id.edt_per_country, "field 'edt_per_country'", EditText.class);
    target.edt_res_pin = Utils.findRequiredViewAsType(source, R.id.edt_res_pin, "field 'edt_res_pin'", EditText.class);
    target.edt_cause = Utils.findRequiredViewAsType(source, R.id.edt_cause, "field 'edt_cause'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    viewSave = view;
    // Save clicks reach OnSaveClick, which revalidates before sending anything.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // The back view has no activity field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactEditActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvActivityTitle = null;
    target.edt_name = null;
    target.edt_phone = null;
    target.edt_fb_link = null;
    target.edt_linkin_link = null;
    target.edt_google_link = null;
    target.edt_tweeter_link = null;
    target.edt_youtube_link = null;
    target.edt_permanent_addr = null;
    target.edt_permanent_addr_pincode = null;
    target.edt_res_addr = null;
    target.edt_res_city = null;
    target.edt_res_country = null;
    target.edt_per_city = null;
    target.edt_per_country = null;
    target.edt_res_pin = null;
    target.edt_cause = null;
    target.progressBar = null;
    target.saveButton = null;

    ((TextView) viewName).removeTextChangedListener(viewNameTextWatcher);
    // The watcher and view fields are cleared after removal, so this object keeps no view
    // references.
    viewNameTextWatcher = null;
    viewName = null;
    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    viewPhone = null;
    // The pincode view received two listeners, so both are reset.
    viewPincode.setOnClickListener(null);
    viewPincode.setOnFocusChangeListener(null);
    viewPincode = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
