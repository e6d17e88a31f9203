/*
 * Wires FragmentSuggestedMentor's view fields and click handlers to views in its inflated layout,
 * and unwires them in unbind. The constructor looks up each id in source, casts it where a type is
 * needed, and stores it in the fragment's field. Clickable views get debouncing listeners that
 * call the fragment's handler methods. The six clickable views are also kept here so that unbind
 * can detach their listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.synodex.mentorship.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FragmentSuggestedMentor_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as cleared.
   */
  private FragmentSuggestedMentor target;

  /**
   * This field and the five below hold the clickable views, kept only so unbind can remove their
   * listeners.
   */
  private View btnFilterView;

  private View btnSortView;

  private View icSearchIconView;

  private View parentBtnFilterView;

  private View parentBtnSortView;

  private View icClearIconView;

  @UiThread
  public FragmentSuggestedMentor_ViewBinding(final FragmentSuggestedMentor target, View source) {
    this.target = target;

    View view;
    target.divider_btn_best_seller = Utils.findRequiredView(source, R.id.divider_btn_best_seller, "field 'divider_btn_best_seller'");
    target.btn_best_seller = Utils.findRequiredView(source, R.id.btn_renown, "field 'btn_best_seller'");
    // btn_filter and parent_btn_filter both lead to onClickFilterClick. btn_sort and
    // parent_btn_sort both lead to onClickSortClick.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
    btnFilterView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClickSortClick'");
    target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", RadioButton.class);
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortClick();
      }
    });
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.filterOptionView = Utils.findRequiredView(source, R.id.parent_filter_option, "field 'filterOptionView'");
    target.mentorRv = Utils.findRequiredViewAsType(source, R.id.rv_suggested_mentor, "field 'mentorRv'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.tv_no_record = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record'");
    view = Utils.findRequiredView(source, R.id.ic_search_icon, "field 'ic_search_icon' and method 'searchUser'");
    target.ic_search_icon = view;
    icSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchUser();
      }
    });
    target.edtSearchText = Utils.findRequiredViewAsType(source, R.id.edtSearchText, "field 'edtSearchText'", AutoCompleteTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.parent_search_view = Utils.findRequiredView(source, R.id.parent_search_view, "field 'parent_search_view'");
    // The parent rows get only a click listener and no fragment field, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.parent_btn_filter, "method 'onClickFilterClick'");
    parentBtnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_btn_sort, "method 'onClickSortClick'");
    parentBtnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_clear_icon, "method 'clearSearch'");
    icClearIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before any clearing, so a repeated unbind fails at the check instead
    // of clearing again.
    FragmentSuggestedMentor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the fragment must not touch its views. hideProgressBar checks
    // progressBar for null for this reason.
    target.divider_btn_best_seller = null;
    target.btn_best_seller = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.imgSort = null;
    target.imgFilter = null;
    target.filterOptionView = null;
    target.mentorRv = null;
    target.swipeContainer = null;
    target.tv_no_record = null;
    target.ic_search_icon = null;
    target.edtSearchText = null;
    target.progressBar = null;
    target.parent_search_view = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    icSearchIconView.setOnClickListener(null);
    icSearchIconView = null;
    parentBtnFilterView.setOnClickListener(null);
    parentBtnFilterView = null;
    parentBtnSortView.setOnClickListener(null);
    parentBtnSortView = null;
    icClearIconView.setOnClickListener(null);
    icClearIconView = null;
  }
}
