/*
 * Connects FragmentCampaign to its layout: it assigns the two text fields, the create button and
 * the progress bar, and attaches a text watcher to each field that forwards the new text to
 * target.OnTextChanged. Each watcher and its view are kept in fields so that unbind can detach
 * exactly those listeners; unbind then nulls the fragment's view fields and may be called only
 * once.
 */
package com.synodex.jobcreate.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentCampaign_ViewBinding implements Unbinder {
  private FragmentCampaign target;

  private View view7f09015f;

  private TextWatcher view7f09015fTextWatcher;

  private View view7f090121;

  private TextWatcher view7f090121TextWatcher;

  @UiThread
  public FragmentCampaign_ViewBinding(final FragmentCampaign target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // method, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
    target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", AppCompatEditText.class);
    view7f09015f = view;
    // Only onTextChanged forwards the text; the before and after callbacks do nothing, so the
    // fragment reacts once per edit, after the text has changed.
    view7f09015fTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f09015fTextWatcher);
    // This is a separate watcher instance from the title's, so each field's listener can be
    // removed on its own.
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", AppCompatEditText.class);
    view7f090121 = view;
    view7f090121TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090121TextWatcher);
    target.btnCreateJob = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCampaign target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_description = null;
    target.btnCreateJob = null;
    target.progressBar = null;

    ((TextView) view7f09015f).removeTextChangedListener(view7f09015fTextWatcher);
    view7f09015fTextWatcher = null;
    view7f09015f = null;
    ((TextView) view7f090121).removeTextChangedListener(view7f090121TextWatcher);
    view7f090121TextWatcher = null;
    view7f090121 = null;
  }
}
