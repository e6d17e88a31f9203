/*
 * Binds views from a layout into an AboutFragment's fields and wires six of them to the fragment's
 * click handlers. The constructor looks up each id in the given root view and assigns the result
 * to a fragment field. A view that is only a click target, or whose listener must later be
 * removed, is also kept in a field here. unbind() reverses both steps and may run only once per
 * binding.
 */
package com.synodex.localchapters.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private AboutFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, so unbind() can remove their
   * listeners after those fields are cleared.
   */
  private View leaveGrpButtonView;

  private View deleteButtonView;

  private View ivEditView;

  private View edtSearchView;

  private View imgSearchView;

  private View imgClearSearchView;

  /**
   * Must run on the UI thread after the layout is inflated. Every id is required, so a missing
   * view, or one of another type, makes the lookup throw instead of leaving a field null.
   */
  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.rv_about = Utils.findRequiredViewAsType(source, R.id.rv_about, "field 'rv_about'", RecyclerView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_type = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tv_group_type'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_admins = Utils.findRequiredViewAsType(source, R.id.tv_admins, "field 'tv_admins'", TextView.class);
    target.tv_group_description = Utils.findRequiredViewAsType(source, R.id.tv_group_description, "field 'tv_group_description'", TextView.class);
    // The view is looked up once as a plain View so that the same instance can be cast into the
    // field and also get the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.leaveGrpButton, "field 'leaveGrpButton' and method 'OnLeaveGrpClick'");
    target.leaveGrpButton = Utils.castView(view, R.id.leaveGrpButton, "field 'leaveGrpButton'", TextView.class);
    leaveGrpButtonView = view;
    // Debounced listener, so a rapid burst of taps is not delivered to the handler as repeated
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeaveGrpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteButton, "field 'deleteButton' and method 'OnDeleteClick'");
    target.deleteButton = Utils.castView(view, R.id.deleteButton, "field 'deleteButton'", TextView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteClick();
      }
    });
    target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClickEdit'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // Bound as a plain View, so any view type with this id is accepted.
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    // A tap on the search field calls setFocus(). Only clicks are bound here, not text changes.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'setFocus'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFocus();
      }
    });
    target.search_view_parent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'search_view_parent'", RelativeLayout.class);
    target.rl_fragment_about = Utils.findRequiredViewAsType(source, R.id.rl_fragment_about, "field 'rl_fragment_about'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    // There is no fragment field for this view. It is kept only so that unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearchClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'clearText'");
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second call throw instead of nulling the fields twice.
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_about = null;
    target.tv_group_name = null;
    target.tv_group_type = null;
    target.tv_members = null;
    target.tv_admins = null;
    target.tv_group_description = null;
    target.leaveGrpButton = null;
    target.deleteButton = null;
    target.img_profile_icon = null;
    target.iv_edit = null;
    target.tv_no_record_found = null;
    target.edt_search = null;
    target.search_view_parent = null;
    target.rl_fragment_about = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment captured in the
    // constructor.
    leaveGrpButtonView.setOnClickListener(null);
    leaveGrpButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
  }
}
