/*
 * Wires the mentor-request screen's views to its fields and handlers. Each required view is looked
 * up under the given root and stored in the activity. Where the activity has a handler, the view
 * also gets a debounced click listener or a text watcher that calls back into it. References to
 * each view that received a listener, and to each watcher, are kept so unbind can detach exactly
 * those objects and clear the activity's fields.
 */
package com.synodex.mentorship.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class SendMentorRequest_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SendMentorRequest target;

  private View edtDateView;
  private TextWatcher edtDateTextWatcher;
  private View edtTitleView;
  private TextWatcher edtTitleTextWatcher;
  private View createJobView;
  private View menuBackView;
  private View llDateView;

  @UiThread
  public SendMentorRequest_ViewBinding(SendMentorRequest target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMentorRequest_ViewBinding(final SendMentorRequest target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with this id. The date field gets
    // both a click handler and a text watcher.
    view = Utils.findRequiredView(source, R.id.edt_date, "field 'edt_date', method 'openCalendar', and method 'OnTextChanged'");
    target.edt_date = Utils.castView(view, R.id.edt_date, "field 'edt_date'", EditText.class);
    edtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
    // Only onTextChanged forwards to the activity, so validation runs on every edit; the other two
    // callbacks do nothing. The watcher is kept in a field so unbind can remove this same
    // instance.
    edtDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtDateTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
    target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
    // The title field gets only a watcher and no click listener, so unbind has no click listener
    // to clear for it.
    edtTitleView = view;
    edtTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtTitleTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'sendRequest'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    createJobView = view;
    // The debouncing listener ignores further taps until it re-enables itself, so a quick double
    // tap does not call sendRequest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRequest();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_tb_name = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tv_tb_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onBackPressed'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", ImageView.class);
    menuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // The date container is bound only for its click handler, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'openCalendar'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCalendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMentorRequest target = this.target;
    // A second call throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_date = null;
    target.edt_title = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.tv_tb_name = null;
    target.menu_back = null;

    // Listeners are detached through the kept view references rather than the activity fields,
    // which were already nulled above.
    edtDateView.setOnClickListener(null);
    ((TextView) edtDateView).removeTextChangedListener(edtDateTextWatcher);
    edtDateTextWatcher = null;
    edtDateView = null;
    ((TextView) edtTitleView).removeTextChangedListener(edtTitleTextWatcher);
    edtTitleTextWatcher = null;
    edtTitleView = null;
    createJobView.setOnClickListener(null);
    createJobView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
