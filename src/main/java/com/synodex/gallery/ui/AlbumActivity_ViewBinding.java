/*
 * Connects AlbumActivity's annotated view fields and handlers to the views found under a root
 * view, and undoes this in unbind. The constructor looks up each required view by id, assigns it
 * to the activity field, and attaches listeners: a TextWatcher on the title that calls
 * OnTextChanged, and click listeners that call onSubmit, showDeleteDialog and onBackPressed. The
 * views that got listeners are kept in fields so unbind can detach them after it clears the
 * activity's view fields.
 */
package com.synodex.gallery.ui;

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

public class AlbumActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private AlbumActivity target;

  /**
   * Holds the edt_title view so its TextWatcher can be removed later.
   */
  private View view7f0a02ef;

  private TextWatcher view7f0a02efTextWatcher;

  private View view7f0a012a;

  private View view7f0a021a;

  private View view7f0a012e;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
    target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
    view7f0a02ef = view;
    // Only onTextChanged forwards to the activity, once per edit.
    view7f0a02efTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0a02efTextWatcher);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    target.img_edit_photo = Utils.findRequiredViewAsType(source, R.id.img_edit_photo, "field 'img_edit_photo'", ImageView.class);
    target.layout_title_view = Utils.findRequiredView(source, R.id.layout_title_view, "field 'layout_title_view'");
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'onSubmit'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    view7f0a012a = view;
    // DebouncingOnClickListener filters out clicks that come in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_close, "field 'menu_close' and method 'showDeleteDialog'");
    target.menu_close = Utils.castView(view, R.id.menu_close, "field 'menu_close'", ImageView.class);
    view7f0a021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeleteDialog();
      }
    });
    target.layout_desc_view = Utils.findRequiredView(source, R.id.layout_desc_view, "field 'layout_desc_view'");
    // menu_back has no field in the activity; only its click is bound, to onBackPressed.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view7f0a012e = view;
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
    AlbumActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_description = null;
    target.img_edit_photo = null;
    target.layout_title_view = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.tvActivityTitle = null;
    target.menu_close = null;
    target.layout_desc_view = null;

    ((TextView) view7f0a02ef).removeTextChangedListener(view7f0a02efTextWatcher);
    view7f0a02efTextWatcher = null;
    view7f0a02ef = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a021a.setOnClickListener(null);
    view7f0a021a = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
  }
}
