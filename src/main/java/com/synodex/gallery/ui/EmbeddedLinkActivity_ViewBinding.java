/*
 * Connects EmbeddedLinkActivity's fields and handlers to views found under its window's decor
 * view. The description field gets a text watcher that calls OnTextChanged, the upload button and
 * back menu get debounced click listeners, and the progress bar and title are assigned directly. A
 * missing required view fails with the given description text. unbind reverses every assignment
 * and listener and can run only once, since it clears the target first.
 */
package com.synodex.gallery.ui;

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

public class EmbeddedLinkActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private EmbeddedLinkActivity target;

  /**
   * The views and the watcher are kept so unbind can detach exactly the listeners added here.
   */
  private View descriptionView;
  private TextWatcher descriptionTextWatcher;
  private View createJobView;
  private View menuBackView;

  @UiThread
  public EmbeddedLinkActivity_ViewBinding(EmbeddedLinkActivity target) {
    // Uses the decor view so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmbeddedLinkActivity_ViewBinding(final EmbeddedLinkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    descriptionView = view;
    descriptionTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards; the before and after callbacks are empty, so the activity
      // gets one call per edit.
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
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'uploadToServer'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    createJobView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap runs
    // uploadToServer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadToServer();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    menuBackView = view;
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
    EmbeddedLinkActivity target = this.target;
    // A second unbind throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_description = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.tvActivityTitle = null;

    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    createJobView.setOnClickListener(null);
    createJobView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}
