/*
 * Binds the opportunity screen's views under a root view onto fields of an OpportunityFragment,
 * routes their clicks to its handlers, and undoes all of that in unbind. The constructor looks up
 * each required id under source, casts where a field has a narrower type, and keeps every
 * clickable view in a private field so unbind can later remove its listener. Filter and sort each
 * have two click sources, the radio button and its parent container, and both sources call the
 * same fragment method. unbind works once; a second call throws because target has already been
 * cleared.
 */
package com.synodex.opportunity.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OpportunityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as
   * released.
   */
  private OpportunityFragment target;

  /**
   * These hold the views that carry click listeners, because nulling the fragment's fields does
   * not detach a listener from its view.
   */
  private View btnFilterView;
  private View btnSortView;
  private View clearFilterResultView;
  /**
   * The two parent views have no matching fragment field and are kept only so unbind can detach
   * their listeners.
   */
  private View parentBtnFilterView;
  private View parentBtnSortView;

  @UiThread
  public OpportunityFragment_ViewBinding(final OpportunityFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is absent
    // under source, so the layout must contain every id used here.
    target.rv_opportunities = Utils.findRequiredViewAsType(source, R.id.rv_opportunity, "field 'rv_opportunities'", RecyclerView.class);
    // tv_no_record_found is bound as a plain View, so no type cast is checked for it.
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.ll_all_groups_fragment = Utils.findRequiredViewAsType(source, R.id.ll_all_groups_fragment, "field 'll_all_groups_fragment'", LinearLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // One lookup serves the typed field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
    btnFilterView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run
    // onClickFilterClick twice.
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
    // filterOptionView gets no listener; it is only referenced by the fragment.
    target.filterOptionView = Utils.findRequiredView(source, R.id.parent_filter_option, "field 'filterOptionView'");
    view = Utils.findRequiredView(source, R.id.btn_clear_filterresult, "field 'clearFilterREsult' and method 'clearFilterResult'");
    target.clearFilterREsult = Utils.castView(view, R.id.btn_clear_filterresult, "field 'clearFilterREsult'", Button.class);
    clearFilterResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilterResult();
      }
    });
    // A tap on the filter button's parent container runs the same handler as the button itself, so
    // either area starts filtering.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunityFragment target = this.target;
    // After the first unbind this.target is null, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    // Nulling the fragment's fields lets it drop its references to these views.
    target.rv_opportunities = null;
    target.tv_no_record_found = null;
    target.progressBar = null;
    target.ll_all_groups_fragment = null;
    target.swipeContainer = null;
    target.searchView = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.imgSort = null;
    target.imgFilter = null;
    target.filterOptionView = null;
    target.clearFilterREsult = null;

    // Each anonymous listener captured target, so it is removed from its view before the saved
    // reference is dropped.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    clearFilterResultView.setOnClickListener(null);
    clearFilterResultView = null;
    parentBtnFilterView.setOnClickListener(null);
    parentBtnFilterView = null;
    parentBtnSortView.setOnClickListener(null);
    parentBtnSortView = null;
  }
}
