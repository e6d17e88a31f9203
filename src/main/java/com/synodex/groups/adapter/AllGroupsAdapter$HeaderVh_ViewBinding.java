/*
 * Connects an AllGroupsAdapter.HeaderVh to its inflated header view. The constructor looks up each
 * required view by id and stores it in the holder's fields. It also attaches click listeners to
 * the three filter rows, which call clickSecretFilter, clickPubicFilter and clickPrivateFilter on
 * the holder. unbind undoes this exactly once: it nulls the holder fields and detaches the
 * listeners, and a second call throws.
 */
package com.synodex.groups.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllGroupsAdapter$HeaderVh_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which also records that the binding has been
   * released.
   */
  private AllGroupsAdapter.HeaderVh target;

  /**
   * Kept only so unbind can remove the listener later. The rl_public and rl_private rows are held
   * in view7f09035c and view7f090359 because the holder has no fields for them.
   */
  private View view7f09035f;

  private View view7f09035c;

  private View view7f090359;

  @UiThread
  public AllGroupsAdapter$HeaderVh_ViewBinding(final AllGroupsAdapter.HeaderVh target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView fails. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_secret, "field 'rl_secret' and method 'clickSecretFilter'");
    target.rl_secret = Utils.castView(view, R.id.rl_secret, "field 'rl_secret'", RelativeLayout.class);
    view7f09035f = view;
    // The debouncing listener ignores rapid repeat taps, so the filter handler is not run twice in
    // a row for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSecretFilter();
      }
    });
    target.tv_public_done = Utils.findRequiredViewAsType(source, R.id.tv_public_done, "field 'tv_public_done'", ImageView.class);
    target.tv_private_done = Utils.findRequiredViewAsType(source, R.id.tv_private_done, "field 'tv_private_done'", ImageView.class);
    target.tv_secret_done = Utils.findRequiredViewAsType(source, R.id.tv_secret_done, "field 'tv_secret_done'", ImageView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    // rl_public and rl_private are used only as click targets; no holder field receives them.
    view = Utils.findRequiredView(source, R.id.rl_public, "method 'clickPubicFilter'");
    view7f09035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPubicFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "method 'clickPrivateFilter'");
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupsAdapter.HeaderVh target = this.target;
    // Makes unbind single-use: on a second call, target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_secret = null;
    target.tv_public_done = null;
    target.tv_private_done = null;
    target.tv_secret_done = null;
    target.tv_no_record_found = null;

    // Clearing the listeners drops the anonymous classes' references to the holder, so the views
    // no longer keep it reachable.
    view7f09035f.setOnClickListener(null);
    view7f09035f = null;
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
  }
}
