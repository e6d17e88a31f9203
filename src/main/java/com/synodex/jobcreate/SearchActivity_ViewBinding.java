/*
 * Connects SearchActivity's annotated fields and click handlers to views in its layout and
 * detaches them later. The constructor looks up each view by id and fails with the quoted field
 * description when a view is missing or of the wrong type. It wires menu_close, menu_back and
 * ic_clear_icon to setResult, backPress and sendData. unbind clears the fields and the listeners
 * and may run only once.
 */
package com.synodex.jobcreate;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view7f0902b0;

  private View view7f0902ae;

  private View view7f0901dd;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etlocation = Utils.findRequiredViewAsType(source, R.id.etlocation, "field 'etlocation'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    // One lookup serves both the field and the click handler, hence the combined description used
    // in error messages.
    view = Utils.findRequiredView(source, R.id.menu_close, "field 'okBtn' and method 'setResult'");
    target.okBtn = Utils.castView(view, R.id.menu_close, "field 'okBtn'", ImageView.class);
    view7f0902b0 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'backIv' and method 'backPress'");
    target.backIv = Utils.castView(view, R.id.menu_back, "field 'backIv'", ImageView.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_clear_icon, "field 'ic_clear_icon' and method 'sendData'");
    target.ic_clear_icon = Utils.castView(view, R.id.ic_clear_icon, "field 'ic_clear_icon'", TextView.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etlocation = null;
    target.mSearchView = null;
    target.okBtn = null;
    target.backIv = null;
    target.tvActivityTitle = null;
    target.ic_clear_icon = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
  }
}
