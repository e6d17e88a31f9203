/*
 * Connects ReportAbuseActivity's fields and handlers to its layout. The constructor looks up each
 * required view under the given root and stores it on the activity. It also routes the reason
 * box's text changes to onTextChanged, the report button to clickToReport and the back view to
 * onBackPressed. The three views it listens on are kept in its own fields, so unbind can detach
 * the watcher and click listeners and null out the activity's view fields. unbind may run only
 * once; a second call throws.
 */
package com.synodex.report.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class ReportAbuseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private ReportAbuseActivity target;

  private View view7f09014f;

  private View view7f09007a;

  private View view7f0902ae;

  /**
   * Held so unbind can remove this exact watcher instance from the reason box.
   */
  private TextWatcher view7f09014fTextWatcher;

  @UiThread
  public ReportAbuseActivity_ViewBinding(ReportAbuseActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportAbuseActivity_ViewBinding(final ReportAbuseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view; the description string names the field and method
    // that needed it in the error message.
    view = Utils.findRequiredView(source, R.id.edt_reason, "field 'edt_reason' and method 'onTextChanged'");
    target.edt_reason = Utils.castView(view, R.id.edt_reason, "field 'edt_reason'", EditText.class);
    view7f09014f = view;
    // Only the change callback forwards the text; the before and after callbacks do nothing.
    view7f09014fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09014fTextWatcher);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btn_create_job' and method 'clickToReport'");
    target.btn_create_job = Utils.castView(view, R.id.btn_create_job, "field 'btn_create_job'", AppCompatButton.class);
    view7f09007a = view;
    // The debouncing listener drops taps that arrive before the first tap has been handled, so a
    // quick double tap calls clickToReport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToReport();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The back view has no field on the activity, only a click binding to onBackPressed.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAbuseActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_reason = null;
    target.tvActivityTitle = null;
    target.btn_create_job = null;
    target.progressBar = null;

    ((TextView) view7f09014f).removeTextChangedListener(view7f09014fTextWatcher);
    view7f09014fTextWatcher = null;
    view7f09014f = null;
    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
