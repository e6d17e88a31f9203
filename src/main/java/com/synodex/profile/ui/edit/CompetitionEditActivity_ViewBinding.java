/*
 * Connects the activity's fields and handlers to views found under a layout root, and removes
 * those connections again on unbind. The constructor looks up each view by id and assigns it to
 * the activity field. It attaches click listeners that call the activity's delete, save and back
 * methods, and text watchers on the three input fields that call OnTextChanged. Each view that
 * receives a listener, and each watcher, is kept in a field so that unbind can detach exactly
 * those listeners. Unbind works once, and a second call throws.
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

public class CompetitionEditActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CompetitionEditActivity target;

  /**
   * Views that got a listener are kept here only so that unbind can remove it.
   */
  private View view2131297106;

  /**
   * Watchers are kept beside their views because removing a TextWatcher needs the same instance
   * that was added.
   */
  private TextWatcher view2131296536TextWatcher;

  private View view2131296536;

  private TextWatcher view2131296529TextWatcher;

  private View view2131296529;

  private TextWatcher view2131296613TextWatcher;

  private View view2131296613;

  private View view2131296378;

  private View view2131296942;

  @UiThread
  public CompetitionEditActivity_ViewBinding(CompetitionEditActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionEditActivity_ViewBinding(final CompetitionEditActivity target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // text names the member that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'AlertDialogDelete'");
    target.rl_delete = view;
    view2131297106 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has just
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertDialogDelete();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_competition_name, "field 'edt_competition_name' and method 'OnTextChanged'");
    target.edt_competition_name = Utils.castView(view, R.id.edt_competition_name, "field 'edt_competition_name'", EditText.class);
    view2131296536 = view;
    // Only onTextChanged forwards, passing the new text; the other two callbacks do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    view2131296536TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // The award and year fields each get their own watcher instance, and all three forward to the
    // same OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_award_name, "field 'edt_award_name' and method 'OnTextChanged'");
    target.edt_award_name = Utils.castView(view, R.id.edt_award_name, "field 'edt_award_name'", EditText.class);
    view2131296529 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    view2131296529TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.edt_year, "field 'edt_year' and method 'OnTextChanged'");
    target.edt_year = Utils.castView(view, R.id.edt_year, "field 'edt_year'", EditText.class);
    view2131296613 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    view2131296613TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The save button is bound as a TextView and also gets the save click handler.
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // The back arrow has no field in the activity, so only its listener is attached.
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
    CompetitionEditActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first. The listeners are then detached through the views
    // kept in this class, which still reference them.
    target.tvActivityTitle = null;
    target.rl_delete = null;
    target.menu_delete = null;
    target.edt_competition_name = null;
    target.edt_award_name = null;
    target.edt_year = null;
    target.progressBar = null;
    target.saveButton = null;

    // Each view drops its listener so that it no longer calls back into the released activity.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    ((TextView) view2131296536).removeTextChangedListener(view2131296536TextWatcher);
    view2131296536TextWatcher = null;
    view2131296536 = null;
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
