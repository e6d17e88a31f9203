/*
 * Binds FragmentAbout's annotated fields to views in an inflated layout and routes btn_edit clicks
 * to OnEditClick. The constructor looks up each id in source and writes it into the fragment's
 * package-visible fields. A missing id fails right away, with the quoted field name in the error.
 * unbind nulls those fields and removes the click listener, and it may run only once per binding.
 */
package com.synodex.profile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentAbout_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which also marks the binding as cleared.
   */
  private FragmentAbout target;

  /**
   * Kept so unbind can remove the listener after the btn_edit field has been nulled.
   */
  private View btnEditView;

  @UiThread
  public FragmentAbout_ViewBinding(final FragmentAbout target, View source) {
    this.target = target;

    // This lookup is not cast, because tv_no_record_found is declared as a plain View.
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.tv_profile_line_label = Utils.findRequiredViewAsType(source, R.id.tv_profile_line_label, "field 'tv_profile_line_label'", TextView.class);
    target.tv_summary_label = Utils.findRequiredViewAsType(source, R.id.tv_summary_label, "field 'tv_summary_label'", TextView.class);
    target.tv_aspirations_label = Utils.findRequiredViewAsType(source, R.id.tv_aspirations_label, "field 'tv_aspirations_label'", TextView.class);
    target.tv_languages_label = Utils.findRequiredViewAsType(source, R.id.tv_languages_label, "field 'tv_languages_label'", TextView.class);
    target.tv_location_label = Utils.findRequiredViewAsType(source, R.id.tv_location_label, "field 'tv_location_label'", TextView.class);
    target.tv_profile_type_label = Utils.findRequiredViewAsType(source, R.id.tv_profile_type_label, "field 'tv_profile_type_label'", TextView.class);
    target.tv_dob_label = Utils.findRequiredViewAsType(source, R.id.tv_dob_label, "field 'tv_dob_label'", TextView.class);
    target.tv_dom_label = Utils.findRequiredViewAsType(source, R.id.tv_dom_label, "field 'tv_dom_label'", TextView.class);
    target.tv_profile_line = Utils.findRequiredViewAsType(source, R.id.tv_profile_line, "field 'tv_profile_line'", TextView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_aspirations = Utils.findRequiredViewAsType(source, R.id.tv_aspirations, "field 'tv_aspirations'", TextView.class);
    target.tv_languages = Utils.findRequiredViewAsType(source, R.id.tv_languages, "field 'tv_languages'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_profile_type = Utils.findRequiredViewAsType(source, R.id.tv_profile_type, "field 'tv_profile_type'", TextView.class);
    target.tv_dob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    target.tv_dom = Utils.findRequiredViewAsType(source, R.id.tv_dom, "field 'tv_dom'", TextView.class);
    // One lookup serves both the field and the click handler, and the message names both in case
    // the id is missing.
    View view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'OnEditClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    btnEditView = view;
    // DebouncingOnClickListener drops taps that come too soon after the last one, so a double tap
    // opens the edit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAbout target = this.target;
    // A second call throws, which is why FragmentAbout nulls its Unbinder after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_record_found = null;
    target.tv_profile_line_label = null;
    target.tv_summary_label = null;
    target.tv_aspirations_label = null;
    target.tv_languages_label = null;
    target.tv_location_label = null;
    target.tv_profile_type_label = null;
    target.tv_dob_label = null;
    target.tv_dom_label = null;
    target.tv_profile_line = null;
    target.tv_summary = null;
    target.tv_aspirations = null;
    target.tv_languages = null;
    target.tv_location = null;
    target.tv_profile_type = null;
    target.tv_dob = null;
    target.tv_dom = null;
    target.btn_edit = null;

    // Removing the listener drops the view's reference to the fragment through the click callback.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
