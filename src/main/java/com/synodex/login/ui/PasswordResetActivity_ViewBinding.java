/*
 * Fills PasswordResetActivity's edt_email and layout_password fields from a root view and makes a
 * click on the reset button call onResetPasswordClick. unbind clears both fields and the listener,
 * and it may run only once.
 */
package com.synodex.login.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View btnForgotPasswordView;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity activity) {
    // Takes the decor view as root, so the activity's content must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.layout_password = Utils.findRequiredView(source, R.id.layout_password, "field 'layout_password'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onResetPasswordClick'");
    // The button has no field in the activity, so this private reference is the only way unbind
    // reaches it to remove the listener.
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_email = null;
    target.layout_password = null;

    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
  }
}
