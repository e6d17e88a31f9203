/*
 * Connects CommiteeEditActivity's annotated fields and handlers to the views in its layout, and
 * later removes those links. The constructor looks up each required view and assigns it to the
 * activity's field. It attaches click listeners, plus a text watcher on the name field, that call
 * the activity's methods. The views that get listeners are kept in this object's fields so unbind
 * can detach them. unbind may run once: it clears the activity's view fields and the listeners,
 * and a second call throws.
 */
package com.synodex.profile.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class CommiteeEditActivity_ViewBinding implements Unbinder {
  private CommiteeEditActivity target;

  private View rlDeleteView;

  private TextWatcher commiteeNameTextWatcher;

  private View commiteeNameView;

  private View saveButtonView;

  private View menuBackView;

  @UiThread
  public CommiteeEditActivity_ViewBinding(CommiteeEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommiteeEditActivity_ViewBinding(final CommiteeEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // rl_delete is both a field and the click source for the delete confirmation. findRequiredView
    // throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'AlertDialogDelete'");
    target.rl_delete = view;
    rlDeleteView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertDialogDelete();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    target.edt_position = Utils.findRequiredViewAsType(source, R.id.edt_position, "field 'edt_position'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_commitee_name, "field 'edt_commitee_name' and method 'OnTextChanged'");
    target.edt_commitee_name = Utils.castView(view, R.id.edt_commitee_name, "field 'edt_commitee_name'", EditText.class);
    commiteeNameView = view;
    // Only onTextChanged forwards to the activity, passing the current text; the other two
    // callbacks do nothing.
    commiteeNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(commiteeNameTextWatcher);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_discription, "field 'edt_description'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // menu_back is not stored on the activity. Only its view is kept here, so unbind can remove
    // the listener.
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
    CommiteeEditActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.rl_delete = null;
    target.menu_delete = null;
    target.edt_position = null;
    target.edt_commitee_name = null;
    target.edt_name = null;
    target.edt_description = null;
    target.progressBar = null;
    target.saveButton = null;

    // Removing the listeners from the saved views means they no longer reach the activity after
    // unbinding.
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    ((TextView) commiteeNameView).removeTextChangedListener(commiteeNameTextWatcher);
    commiteeNameTextWatcher = null;
    commiteeNameView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}
