/*
 * Looks up the change-password layout, its three password fields and the update button by id,
 * assigns them to FragmentChangePassword and routes button clicks to onUpdateClick. Each lookup
 * requires the id to exist with the stated type, so a layout missing one of them fails in the
 * constructor. unbind clears the four fields and the button listener, and a second call throws
 * because target is already null.
 */
package com.synodex.profile.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentChangePassword_ViewBinding implements Unbinder {
  private FragmentChangePassword target;

  /**
   * Kept only so that unbind can remove the click listener, since the button has no field in the
   * fragment.
   */
  private View btnUpdateView;

  @UiThread
  public FragmentChangePassword_ViewBinding(final FragmentChangePassword target, View source) {
    this.target = target;

    View view;
    target.ll_main_change_pswd = Utils.findRequiredViewAsType(source, R.id.ll_main_change_pswd, "field 'll_main_change_pswd'", LinearLayout.class);
    target.edt_old_pswd = Utils.findRequiredViewAsType(source, R.id.edt_old_pswd, "field 'edt_old_pswd'", EditText.class);
    target.edt_new_pswd = Utils.findRequiredViewAsType(source, R.id.edt_new_pswd, "field 'edt_new_pswd'", EditText.class);
    target.edt_confirm_new_pswd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_pswd, "field 'edt_confirm_new_pswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdateClick'");
    btnUpdateView = view;
    // Clicks pass through a debouncing listener before they reach onUpdateClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChangePassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_change_pswd = null;
    target.edt_old_pswd = null;
    target.edt_new_pswd = null;
    target.edt_confirm_new_pswd = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
