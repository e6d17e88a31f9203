/*
 * Connects AwardEditActivity's layout views to its fields and routes the delete row, both text
 * fields, the save button and the back icon to the activity's handlers. The constructor finds each
 * view under the source root. Views that get a listener are also stored in private fields so
 * unbind can detach them. Both text fields share one watcher method, so any edit reruns the
 * activity's validation and progress update. unbind clears the fields, removes every listener and
 * may run only once.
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

public class AwardEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks the binding as cleared.
   */
  private AwardEditActivity target;

  private View view2131296529;

  private TextWatcher view2131296529TextWatcher;

  private View view2131296613;

  private TextWatcher view2131296613TextWatcher;

  private View view2131296378;

  private View view2131296942;

  private View view2131297106;

  @UiThread
  public AwardEditActivity_ViewBinding(AwardEditActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardEditActivity_ViewBinding(final AwardEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // rl_delete is stored in the activity as a plain View and is also kept locally so its click
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'AlertDialogDelete'");
    target.rl_delete = view;
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertDialogDelete();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_award_name, "field 'edt_award_name' and method 'OnTextChanged'");
    target.edt_award_name = Utils.castView(view, R.id.edt_award_name, "field 'edt_award_name'", EditText.class);
    view2131296529 = view;
    // Only onTextChanged forwards the new text. The name and year watchers are separate instances,
    // so each can be removed from its own field.
    view2131296529TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131296529TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_year, "field 'edt_year' and method 'OnTextChanged'");
    target.edt_year = Utils.castView(view, R.id.edt_year, "field 'edt_year'", EditText.class);
    view2131296613 = view;
    view2131296613TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131296613TextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    view2131296378 = view;
    // Debounced so rapid repeat taps on save do not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // menu_back calls onBackPressed directly, the same path as the system back key.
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
    AwardEditActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.rl_delete = null;
    target.menu_delete = null;
    target.edt_award_name = null;
    target.edt_year = null;
    target.progressBar = null;
    target.saveButton = null;

    // Listeners are detached before their views are dropped, so the views no longer call into the
    // activity.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    ((TextView) view2131296529).removeTextChangedListener(view2131296529TextWatcher);
    view2131296529TextWatcher = null;
    view2131296529 = null;
    ((TextView) view2131296613).removeTextChangedListener(view2131296613TextWatcher);
    view2131296613TextWatcher = null;
    view2131296613 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
