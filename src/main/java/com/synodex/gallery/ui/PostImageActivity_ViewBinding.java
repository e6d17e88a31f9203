/*
 * Connects a PostImageActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners and text watchers that forward
 * to the activity's handler methods. Every view that gets a listener is also kept in a private
 * field, so unbind can later detach that same listener object. unbind must be called once, after
 * construction: it clears the activity's view fields and listeners, and a second call throws
 * because target is already null.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class PostImageActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PostImageActivity target;

  private View view2131296545;

  private TextWatcher view2131296545TextWatcher;

  private View view2131296520;

  private TextWatcher view2131296520TextWatcher;

  private View view2131296368;

  private View view2131296378;

  private View view2131296942;

  @UiThread
  public PostImageActivity_ViewBinding(PostImageActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's inflated content; the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostImageActivity_ViewBinding(final PostImageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent or, for the AsType variants, when the
    // view has the wrong class; the quoted text names the field or method in that error.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.rv_attached_photos = Utils.findRequiredViewAsType(source, R.id.rv_attached_photos, "field 'rv_attached_photos'", RecyclerView.class);
    target.rv_album_selection = Utils.findRequiredViewAsType(source, R.id.rv_album_selection, "field 'rv_album_selection'", RecyclerView.class);
    // The raw View is stored as btn_add_more without a cast, and kept in view2131296368 so unbind
    // can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_add_more, "field 'btn_add_more' and method 'onAddMoreClick'");
    target.btn_add_more = view;
    view2131296368 = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a quick
    // double tap calls onAddMoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMoreClick();
      }
    });
    target.tv_label_change_create_album = Utils.findRequiredViewAsType(source, R.id.tv_label_change_create_album, "field 'tv_label_change_create_album'", TextView.class);
    target.form_album_list = Utils.findRequiredView(source, R.id.form_album_list, "field 'form_album_list'");
    target.form_create_album = Utils.findRequiredView(source, R.id.form_create_album, "field 'form_create_album'");
    target.progress_seek_bar = Utils.findRequiredView(source, R.id.id_seek_bar, "field 'progress_seek_bar'");
    // The same found View serves both as the cast EditText field and as the view the watcher is
    // attached to.
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'onTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    view2131296545 = view;
    // Only onTextChanged forwards; the before and after callbacks are empty. Only the new text p0
    // reaches the activity, not the start, before and count values.
    view2131296545TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296545TextWatcher);
    // Both text fields forward into the one target.onTextChanged(CharSequence), so the activity
    // gets the new text but not which field changed.
    view = Utils.findRequiredView(source, R.id.edt_album_name, "field 'edt_album_name' and method 'onTextChanged'");
    target.edt_album_name = Utils.castView(view, R.id.edt_album_name, "field 'edt_album_name'", EditText.class);
    view2131296520 = view;
    view2131296520TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296520TextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'onClickPost'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPost();
      }
    });
    // menu_back and btn_change_create_album have no field on the activity; their views are kept
    // here only so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_create_album, "method 'changeCreateAlbum'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCreateAlbum();
      }
    });
  }

  /**
   * Declared after the constructor but assigned inside it, like the other view fields.
   */
  private View view2131296373;

  @Override
  @CallSuper
  public void unbind() {
    PostImageActivity target = this.target;
    // A second unbind fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above trip on any further call.
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the view hierarchy through
    // them.
    target.tvActivityTitle = null;
    target.rv_attached_photos = null;
    target.rv_album_selection = null;
    target.btn_add_more = null;
    target.tv_label_change_create_album = null;
    target.form_album_list = null;
    target.form_create_album = null;
    target.progress_seek_bar = null;
    target.edt_description = null;
    target.edt_album_name = null;
    target.progressBar = null;
    target.btnCreateJob = null;

    // Listeners are removed from the stored views, then the references are dropped.
    // removeTextChangedListener only finds the watchers because they are the same instances added
    // in the constructor.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    ((TextView) view2131296545).removeTextChangedListener(view2131296545TextWatcher);
    view2131296545TextWatcher = null;
    view2131296545 = null;
    ((TextView) view2131296520).removeTextChangedListener(view2131296520TextWatcher);
    view2131296520TextWatcher = null;
    view2131296520 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
