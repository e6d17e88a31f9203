/*
 * Connects FamilyEditActivity's fields to views found under a root view and routes their events to
 * the activity. Clicks on the delete container, relation field, save button and back arrow call
 * the matching methods, and text changes in the name and relation fields call OnTextChanged.
 * References to the event views and their watchers are kept so unbind can detach them. unbind
 * clears the activity's view fields and listeners, and only one call per binding succeeds.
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

public class FamilyEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private FamilyEditActivity target;

  /**
   * The view fields are held only so unbind can remove the listeners attached to them.
   */
  private View view7f090352;

  private View view7f090141;

  /**
   * Kept so unbind removes exactly the watcher it added; a different instance would not be found.
   */
  private TextWatcher view7f090141TextWatcher;

  private View view7f090151;

  private TextWatcher view7f090151TextWatcher;

  private View view7f09007a;

  private View view7f0902ae;

  @UiThread
  public FamilyEditActivity_ViewBinding(FamilyEditActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEditActivity_ViewBinding(final FamilyEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // Required lookup: a missing id fails with the quoted description instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'AlertDialogDelete'");
    target.rl_delete = view;
    view7f090352 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertDialogDelete();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edt_name' and method 'OnTextChanged'");
    target.edt_name = Utils.castView(view, R.id.edt_name, "field 'edt_name'", EditText.class);
    view7f090141 = view;
    // Only onTextChanged forwards, passing the new text; the before and after hooks do nothing.
    view7f090141TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090141TextWatcher);
    // The relation field gets both a click listener and a text watcher: a click opens the choice
    // sheet, and the chosen value then reaches OnTextChanged through the watcher.
    view = Utils.findRequiredView(source, R.id.edt_relation, "field 'edt_relation', method 'showBatchBottomSheetRelation', and method 'OnTextChanged'");
    target.edt_relation = Utils.castView(view, R.id.edt_relation, "field 'edt_relation'", EditText.class);
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetRelation();
      }
    });
    view7f090151TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090151TextWatcher);
    // Plain field bindings with no listeners attached.
    target.edt_company = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'edt_company'", EditText.class);
    target.edt_designation = Utils.findRequiredViewAsType(source, R.id.edt_designation, "field 'edt_designation'", EditText.class);
    target.edt_mobileno = Utils.findRequiredViewAsType(source, R.id.edt_mobileno, "field 'edt_mobileno'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    // The back arrow is bound only for its click; no activity field holds it.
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
    FamilyEditActivity target = this.target;
    // A second call throws, because the line below sets target to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.tvActivityTitle = null;
    target.rl_delete = null;
    target.menu_delete = null;
    target.edt_name = null;
    target.edt_relation = null;
    target.edt_company = null;
    target.edt_designation = null;
    target.edt_mobileno = null;
    target.edt_email = null;
    target.progressBar = null;
    target.saveButton = null;

    // Listeners are removed from the stored views so those views no longer refer to the activity.
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    ((TextView) view7f090141).removeTextChangedListener(view7f090141TextWatcher);
    view7f090141TextWatcher = null;
    view7f090141 = null;
    view7f090151.setOnClickListener(null);
    ((TextView) view7f090151).removeTextChangedListener(view7f090151TextWatcher);
    view7f090151TextWatcher = null;
    view7f090151 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
