/*
 * Fills LoginActivity's view fields from a root view, sends clicks on five of those views to the
 * activity's handler methods, and undoes both in unbind. The constructor looks up each view by id
 * and checks its type. For each clickable view it keeps the raw view in a private field and
 * attaches a listener that calls the matching handler. unbind nulls every target field and
 * detaches each listener. It may run only once per instance, since a second call finds the target
 * cleared and throws.
 */
package com.synodex.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View registerView;

  private View forgotPwdView;

  private View fbLoginView;

  private View linkedInLoginView;

  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // every required lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent, and the quoted
    // description names the field in that message.
    target.layoutLogin = Utils.findRequiredView(source, R.id.layout_login, "field 'layoutLogin'");
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'registerBtn' and method 'registerUser'");
    target.registerBtn = Utils.castView(view, R.id.register, "field 'registerBtn'", Button.class);
    // The raw view is kept apart from target.registerBtn so that unbind can still reach it after
    // the target's fields are nulled.
    registerView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it after the first one, so a quick double tap runs registerUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPwdTv, "field 'forgotPwdTv' and method 'forgotPassword'");
    target.forgotPwdTv = Utils.castView(view, R.id.forgotPwdTv, "field 'forgotPwdTv'", TextView.class);
    forgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.fbLoginBtn, "field 'fbLoginBtn' and method 'fbLogin'");
    target.fbLoginBtn = Utils.castView(view, R.id.fbLoginBtn, "field 'fbLoginBtn'", ImageView.class);
    fbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedInLoginBtn, "field 'linkedInLoginBtn' and method 'loginToLinkedIn'");
    target.linkedInLoginBtn = Utils.castView(view, R.id.linkedInLoginBtn, "field 'linkedInLoginBtn'", ImageView.class);
    linkedInLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginToLinkedIn();
      }
    });
    // These two container views are bound as plain View fields, with no type check and no
    // listener.
    target.parentEdtEmail = Utils.findRequiredView(source, R.id.parent_edt_email, "field 'parentEdtEmail'");
    target.parentEdtPassword = Utils.findRequiredView(source, R.id.parent_edt_password, "field 'parentEdtPassword'");
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so a repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLogin = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.registerBtn = null;
    target.forgotPwdTv = null;
    target.fbLoginBtn = null;
    target.linkedInLoginBtn = null;
    target.parentEdtEmail = null;
    target.parentEdtPassword = null;
    target.btnLogin = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer reach the activity.
    registerView.setOnClickListener(null);
    registerView = null;
    forgotPwdView.setOnClickListener(null);
    forgotPwdView = null;
    fbLoginView.setOnClickListener(null);
    fbLoginView = null;
    linkedInLoginView.setOnClickListener(null);
    linkedInLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
