/*
 * Binds FragmentMore's views after inflation. It looks up the menu RecyclerView and the logout
 * button, and sends button clicks to onClickLogout through a debouncing listener. unbind releases
 * both and clears the target, so it can run only once; a second call throws IllegalStateException.
 */
package com.synodex.more.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentMore_ViewBinding implements Unbinder {
  private FragmentMore target;

  private View view7f090086;

  @UiThread
  public FragmentMore_ViewBinding(final FragmentMore target, View source) {
    this.target = target;

    View view;
    target.moreRv = Utils.findRequiredViewAsType(source, R.id.moreRv, "field 'moreRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClickLogout'");
    view7f090086 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreRv = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
