/*
 * Connects a VideoPostActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It wires the title and description watchers to
 * OnTextChanged, the create button to uploadToServer, and menu_back to onBackPressed. Views
 * carrying listeners are also held privately so unbind can detach those same listener objects.
 * unbind clears the activity's view fields and listeners, and throws if called again.
 */
package com.synodex.gallery.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class VideoPostActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private VideoPostActivity target;

  private View view2131296545;

  private TextWatcher view2131296545TextWatcher;

  private View view2131296607;

  private TextWatcher view2131296607TextWatcher;

  private View view2131296378;

  private View view2131296942;

  @UiThread
  public VideoPostActivity_ViewBinding(VideoPostActivity target) {
    // Searches the whole decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPostActivity_ViewBinding(final VideoPostActivity target, View source) {
    this.target = target;

    View view;
    // Throws if video_view is missing or is not a VideoView; the quoted text names the field in
    // that error.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    view2131296545 = view;
    // Only the during-change callback forwards, and it passes no arguments, since OnTextChanged
    // re-reads the fields itself.
    view2131296545TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296545TextWatcher);
    // The title gets its own watcher instance, kept separately so unbind can remove exactly this
    // one.
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
    target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
    view2131296607 = view;
    view2131296607TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296607TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'uploadToServer'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    view2131296378 = view;
    // Debounced, so a second tap before the listener re-enables does not call uploadToServer and
    // start the service a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadToServer();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // menu_back has no activity field; its view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view2131296942 = view;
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
    VideoPostActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.video_view = null;
    target.edt_description = null;
    target.edt_title = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.tvActivityTitle = null;

    ((TextView) view2131296545).removeTextChangedListener(view2131296545TextWatcher);
    view2131296545TextWatcher = null;
    view2131296545 = null;
    ((TextView) view2131296607).removeTextChangedListener(view2131296607TextWatcher);
    view2131296607TextWatcher = null;
    view2131296607 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
