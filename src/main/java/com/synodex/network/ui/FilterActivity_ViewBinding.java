/*
 * Connects a FilterActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches debounced click listeners that call
 * onBackPressed, applyFilters and clearFilters on the activity. unbind reverses this by nulling
 * those fields and detaching the three listeners, and it may run only once per binding. Both steps
 * are marked for the UI thread.
 */
package com.synodex.network.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. The null it holds afterwards marks the binding as cleared, which is
   * how a second unbind is detected.
   */
  private FilterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same view is also stored in
   * target.menu_back.
   */
  private View view7f0a0146;

  private View view7f0a0096;

  private View view7f0a0097;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the root, so every id looked up below must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field when the id is absent
    // under source or the view has another type. A layout that drops or retypes one of these views
    // therefore fails at bind time.
    target.rv_filter_labels = Utils.findRequiredViewAsType(source, R.id.rv_filter_labels, "field 'rv_filter_labels'", RecyclerView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.radioGroupFilter = Utils.findRequiredViewAsType(source, R.id.radio_group_filter, "field 'radioGroupFilter'", RadioGroup.class);
    target.layoutContentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'layoutContentList'", LinearLayout.class);
    target.layoutRadioGroup = Utils.findRequiredViewAsType(source, R.id.lt_radio_group, "field 'layoutRadioGroup'", LinearLayout.class);
    // These four layouts are stored as plain View, so no type check applies to them.
    target.layoutExperience = Utils.findRequiredView(source, R.id.layout_range_bar_experience, "field 'layoutExperience'");
    target.layoutSalary = Utils.findRequiredView(source, R.id.layout_salary, "field 'layoutSalary'");
    target.layoutDuration = Utils.findRequiredView(source, R.id.layout_duration, "field 'layoutDuration'");
    target.layoutStipend = Utils.findRequiredView(source, R.id.layout_stipend, "field 'layoutStipend'");
    target.radioCreated = Utils.findRequiredViewAsType(source, R.id.radio_created, "field 'radioCreated'", RadioButton.class);
    target.radioApplied = Utils.findRequiredViewAsType(source, R.id.radio_applied, "field 'radioApplied'", RadioButton.class);
    target.edtMinExp = Utils.findRequiredViewAsType(source, R.id.txt_min_exp, "field 'edtMinExp'", EditText.class);
    target.edtMaxExp = Utils.findRequiredViewAsType(source, R.id.txt_max_exp, "field 'edtMaxExp'", EditText.class);
    target.edtMinSal = Utils.findRequiredViewAsType(source, R.id.txt_min_sal, "field 'edtMinSal'", EditText.class);
    target.edtMaxSal = Utils.findRequiredViewAsType(source, R.id.txt_max_sal, "field 'edtMaxSal'", EditText.class);
    target.edtMinDuration = Utils.findRequiredViewAsType(source, R.id.txt_min_dur, "field 'edtMinDuration'", EditText.class);
    target.edtMaxDuration = Utils.findRequiredViewAsType(source, R.id.txt_max_dur, "field 'edtMaxDuration'", EditText.class);
    target.edtMinStipend = Utils.findRequiredViewAsType(source, R.id.txt_min_stp, "field 'edtMinStipend'", EditText.class);
    target.edtMaxStipend = Utils.findRequiredViewAsType(source, R.id.txt_max_stp, "field 'edtMaxStipend'", EditText.class);
    // One lookup serves both the menu_back field and its click handler. castView then checks that
    // the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onBackPressed'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", ImageButton.class);
    view7f0a0146 = view;
    // Debounced listeners filter rapid repeat clicks. Each anonymous listener holds the final
    // target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // The apply and clear buttons get only click handlers and have no fields in the activity.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'applyFilters'");
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_all, "method 'clearFilters'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // Calling unbind a second time on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_filter_labels = null;
    target.rv_filter = null;
    target.tvActivityTitle = null;
    target.mSearchView = null;
    target.radioGroupFilter = null;
    target.layoutContentList = null;
    target.layoutRadioGroup = null;
    target.layoutExperience = null;
    target.layoutSalary = null;
    target.layoutDuration = null;
    target.layoutStipend = null;
    target.radioCreated = null;
    target.radioApplied = null;
    target.edtMinExp = null;
    target.edtMaxExp = null;
    target.edtMinSal = null;
    target.edtMaxSal = null;
    target.edtMinDuration = null;
    target.edtMaxDuration = null;
    target.edtMinStipend = null;
    target.edtMaxStipend = null;
    target.menu_back = null;

    // Removing the listeners drops the views' references to target through the anonymous
    // listeners. The view fields are then nulled, so these lines cannot run again.
    view7f0a0146.setOnClickListener(null);
    view7f0a0146 = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
  }
}
