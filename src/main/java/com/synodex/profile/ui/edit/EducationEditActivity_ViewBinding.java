/*
 * Binds the views of EducationEditActivity's layout to its fields and connects their click and
 * text events to its methods. The constructor looks up each view in the source view, casting where
 * a typed field needs it, and keeps its own reference to every view that gets a listener. Click
 * listeners and text watchers forward to AlertDialogDelete, the three bottom-sheet methods,
 * OnTextChanged, OnSaveClick and onBackPressed. unbind later clears the activity's fields and
 * detaches every listener through those kept references; it works once and throws on a second
 * call.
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

public class EducationEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private EducationEditActivity target;

  /**
   * Views with listeners are kept here so unbind can remove those listeners after the activity's
   * own fields have been nulled.
   */
  private View rlDelete;

  private View edtDegree;

  /**
   * Each text watcher is stored so unbind can remove exactly that instance with
   * removeTextChangedListener.
   */
  private TextWatcher edtDegreeTextWatcher;

  private View edtInstitute;

  private TextWatcher edtInstituteTextWatcher;

  private View edtIndustry;

  private View edtCompletionYear;

  private TextWatcher edtCompletionYearTextWatcher;

  private View saveButton;

  /**
   * The back menu has no field in the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View menuBack;

  @UiThread
  public EducationEditActivity_ViewBinding(EducationEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationEditActivity_ViewBinding(final EducationEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, with the given text naming
    // the field and method it was needed for.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'AlertDialogDelete'");
    target.rl_delete = view;
    rlDelete = view;
    // ButterKnife's debouncing listener ignores clicks that come too close together and passes the
    // rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertDialogDelete();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    // The degree field gets both a click listener, which opens the course sheet, and a text
    // watcher, which revalidates the form.
    view = Utils.findRequiredView(source, R.id.edt_degree, "field 'edt_degree', method 'showBatchBottomSheetDegree', and method 'OnTextChanged'");
    target.edt_degree = Utils.castView(view, R.id.edt_degree, "field 'edt_degree'", EditText.class);
    edtDegree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetDegree();
      }
    });
    edtDegreeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; it runs on every change, including setText calls made
        // by the activity itself.
        target.OnTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtDegreeTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_institute, "field 'edt_institute', method 'showBatchBottomSheetInstitute2', and method 'OnTextChanged'");
    target.edt_institute = Utils.castView(view, R.id.edt_institute, "field 'edt_institute'", EditText.class);
    edtInstitute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetInstitute2();
      }
    });
    edtInstituteTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edtInstituteTextWatcher);
    // Industry gets a click listener but no text watcher, so its changes never reach
    // OnTextChanged.
    view = Utils.findRequiredView(source, R.id.edt_industry, "field 'edt_industry' and method 'showBatchBottomSheetCompany'");
    target.edt_industry = Utils.castView(view, R.id.edt_industry, "field 'edt_industry'", EditText.class);
    edtIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBatchBottomSheetCompany();
      }
    });
    // Completion year is typed rather than picked, so it gets a text watcher but no click
    // listener.
    view = Utils.findRequiredView(source, R.id.edt_completion_year, "field 'edt_completion_year' and method 'OnTextChanged'");
    target.edt_completion_year = Utils.castView(view, R.id.edt_completion_year, "field 'edt_completion_year'", EditText.class);
    edtCompletionYear = view;
    edtCompletionYearTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edtCompletionYearTextWatcher);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'saveButton' and method 'OnSaveClick'");
    target.saveButton = Utils.castView(view, R.id.btn_create_job, "field 'saveButton'", TextView.class);
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    menuBack = view;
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
    EducationEditActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity; the activity must not use these fields
    // after unbinding.
    target.tvActivityTitle = null;
    target.rl_delete = null;
    target.menu_delete = null;
    target.edt_degree = null;
    target.edt_institute = null;
    target.edt_industry = null;
    target.edt_completion_year = null;
    target.edt_description = null;
    target.progressBar = null;
    target.saveButton = null;

    // Listeners are detached through the views kept in this object, since the activity's fields
    // were nulled above.
    rlDelete.setOnClickListener(null);
    rlDelete = null;
    ((TextView) edtDegree).removeTextChangedListener(edtDegreeTextWatcher);
    edtDegreeTextWatcher = null;
    edtDegree.setOnClickListener(null);
    edtDegree = null;
    ((TextView) edtInstitute).removeTextChangedListener(edtInstituteTextWatcher);
    edtInstituteTextWatcher = null;
    edtInstitute.setOnClickListener(null);
    edtInstitute = null;
    edtIndustry.setOnClickListener(null);
    edtIndustry = null;
    ((TextView) edtCompletionYear).removeTextChangedListener(edtCompletionYearTextWatcher);
    edtCompletionYearTextWatcher = null;
    edtCompletionYear = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    menuBack.setOnClickListener(null);
    menuBack = null;
  }
}
