/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each required id in the source view, casting where the field has a specific
 * type, and gives the filter and sort radio buttons and their parent containers debounced click
 * listeners that call onClickFilterClick or onClickSortClick. The views carrying listeners are
 * kept in fields so unbind can detach them; unbind also clears the fragment's view fields and may
 * run only once.
 */
package com.synodex.exclusive.fragment;

import android.view.View;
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

public class ExclusiveContentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ExclusiveContentFragment target;

  /**
   * Holds the btn_filter radio button itself, not a parent; these four view fields exist so that
   * unbind can remove their listeners.
   */
  private View filterButtonParentView;
  private View sortButtonParentView;
  private View filterParentView;
  private View sortParentView;

  @UiThread
  public ExclusiveContentFragment_ViewBinding(final ExclusiveContentFragment target, View source) {
    this.target = target;

    View view;
    // The lookups are required: a layout missing any of these ids fails here instead of leaving a
    // null field.
    target.rv_exclusive_content = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rv_exclusive_content'", RecyclerView.class);
    target.divider_btn_best_seller = Utils.findRequiredView(source, R.id.divider_btn_best_seller, "field 'divider_btn_best_seller'");
    target.btn_best_seller = Utils.findRequiredView(source, R.id.btn_renown, "field 'btn_best_seller'");
    // One lookup serves both the field and the click handler, and the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
    this.filterButtonParentView = view;
    // Debouncing ignores a click that arrives too soon after the previous one, so rapid taps run
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClickSortClick'");
    target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", RadioButton.class);
    this.sortButtonParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortClick();
      }
    });
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.filterOptionView = Utils.findRequiredView(source, R.id.parent_filter_option, "field 'filterOptionView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    // The container ids have no field; clicking one runs the same handler as the button inside it.
    view = Utils.findRequiredView(source, R.id.parent_btn_filter, "method 'onClickFilterClick'");
    this.filterParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_btn_sort, "method 'onClickSortClick'");
    this.sortParentView = view;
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
    ExclusiveContentFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_exclusive_content = null;
    target.divider_btn_best_seller = null;
    target.btn_best_seller = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.imgSort = null;
    target.imgFilter = null;
    target.filterOptionView = null;
    target.refreshLayout = null;
    target.tv_no_record_found = null;

    // Detaching the listeners drops their references to the fragment.
    filterButtonParentView.setOnClickListener(null);
    filterButtonParentView = null;
    sortButtonParentView.setOnClickListener(null);
    sortButtonParentView = null;
    filterParentView.setOnClickListener(null);
    filterParentView = null;
    sortParentView.setOnClickListener(null);
    sortParentView = null;
  }
}
