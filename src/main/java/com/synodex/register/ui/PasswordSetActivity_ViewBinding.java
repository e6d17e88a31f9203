/*
 * Wires PasswordSetActivity's two password fields and its save and back handlers to views found
 * under a root view, and undoes that wiring in unbind.
 */
package com.synodex.register.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class PasswordSetActivity_ViewBinding implements Unbinder {
  private PasswordSetActivity target;

  private View view7f090094;

  private View view7f09005b;

  @UiThread
  public PasswordSetActivity_ViewBinding(PasswordSetActivity target) {
    // When only the activity is given, the window's decor view serves as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSetActivity_ViewBinding(final PasswordSetActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view is not an EditText, naming the field in
    // its message.
    target.edt_retype_password = Utils.findRequiredViewAsType(source, R.id.edt_retype_password, "field 'edt_retype_password'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_password, "method 'onClickSavePassword'");
    view7f090094 = view;
    // ButterKnife's debouncing listener drops taps that follow in quick succession, which helps
    // keep a double tap from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPress'");
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordSetActivity target = this.target;
    // A second unbind fails here because target was already cleared. Clearing the fields and
    // listeners afterward stops the views from calling into a finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_retype_password = null;
    target.edt_password = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
