/*
 * Looks up each view FragmentAllUpdate needs by id and stores it in the fragment's fields. Clicks
 * on the filter and sort buttons and on their parent containers are routed to onClickFilterClick
 * and onClickSortClick. The four clickable views are kept so that unbind can detach their
 * listeners after clearing every field. unbind works once per binding: a second call throws.
 */
package com.synodex.allupdates.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentAllUpdate_ViewBinding implements Unbinder {
  private FragmentAllUpdate target;

  /**
   * Kept only so unbind can detach each listener. They are needed because listeners are set on the
   * views themselves, not on the fragment.
   */
  private View filterClickView;
  private View sortClickView;
  private View parentSortClickView;
  private View parentFilterClickView;

  @UiThread
  public FragmentAllUpdate_ViewBinding(final FragmentAllUpdate target, final View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // the view has the wrong type. The description string names the field in that error.
    target.rv_allupdates = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rv_allupdates'", RecyclerView.class);
    target.divider_btn_best_seller = Utils.findRequiredView(source, R.id.divider_btn_best_seller, "field 'divider_btn_best_seller'");
    target.btn_best_seller = Utils.findRequiredView(source, R.id.btn_renown, "field 'btn_best_seller'");
    // One lookup serves both the field and the click listener. castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
    filterClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClickSortClick'");
    target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", RadioButton.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSortClick();
      }
    });
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.filterOptionView = Utils.findRequiredView(source, R.id.parent_filter_option, "field 'filterOptionView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Still bound and clickable, although initViews hides this container.
    view = Utils.findRequiredView(source, R.id.parent_btn_sort, "field 'parent_btn_sort' and method 'onClickSortClick'");
    target.parent_btn_sort = Utils.castView(view, R.id.parent_btn_sort, "field 'parent_btn_sort'", RelativeLayout.class);
    parentSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSortClick();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // The container and the inner btn_filter both lead to the same handler, so tapping anywhere on
    // the filter area toggles it.
    view = Utils.findRequiredView(source, R.id.parent_btn_filter, "field 'parent_btn_filter' and method 'onClickFilterClick'");
    target.parent_btn_filter = Utils.castView(view, R.id.parent_btn_filter, "field 'parent_btn_filter'", RelativeLayout.class);
    parentFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFilterClick();
      }
    });
    target.btn_search_network = Utils.findRequiredViewAsType(source, R.id.btn_search_network, "field 'btn_search_network'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAllUpdate target = this.target;
    // target is nulled before the views, so any call after the first throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_allupdates = null;
    target.divider_btn_best_seller = null;
    target.btn_best_seller = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.imgSort = null;
    target.imgFilter = null;
    target.filterOptionView = null;
    target.refreshLayout = null;
    target.parent_btn_sort = null;
    target.searchView = null;
    target.parent_btn_filter = null;
    target.btn_search_network = null;
    target.mainLayout = null;
    target.tv_no_record_found = null;

    // Removing the listeners stops the views from keeping references to the fragment through the
    // anonymous click handlers.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    parentSortClickView.setOnClickListener(null);
    parentSortClickView = null;
    parentFilterClickView.setOnClickListener(null);
    parentFilterClickView = null;
  }
}
