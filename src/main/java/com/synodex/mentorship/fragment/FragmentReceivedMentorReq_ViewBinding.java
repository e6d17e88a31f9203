/*
 * Assigns FragmentReceivedMentorReq's view fields from the inflated layout and wires click
 * listeners. The filter and sort buttons and their parent containers all get listeners, which call
 * onClickFilterClick or onClickSortClick. The four clickable views are kept so unbind can remove
 * their listeners. unbind then sets every bound field back to null and can run only once.
 */
package com.synodex.mentorship.fragment;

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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FragmentReceivedMentorReq_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the bindings as cleared.
   */
  private FragmentReceivedMentorReq target;

  /**
   * These four references exist only so unbind can detach the click listeners it set.
   */
  private View btnFilterView;

  private View parentBtnFilterView;

  private View btnSortView;

  private View parentBtnSortView;

  @UiThread
  public FragmentReceivedMentorReq_ViewBinding(final FragmentReceivedMentorReq target,
      View source) {
    this.target = target;

    View view;
    target.divider_btn_best_seller = Utils.findRequiredView(source, R.id.divider_btn_best_seller, "field 'divider_btn_best_seller'");
    // The layout view with id btn_renown is bound to the field btn_best_seller.
    target.btn_best_seller = Utils.findRequiredView(source, R.id.btn_renown, "field 'btn_best_seller'");
    // The description names both the field and the method, for the error thrown if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
    // Checks that the found view is a RadioButton before assigning it.
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
    btnFilterView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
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
    target.mentorRv = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'mentorRv'", RecyclerView.class);
    target.tv_no_record = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record'");
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    // The parent containers route to the same handlers, so tapping the row or the button itself
    // has the same effect.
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
    FragmentReceivedMentorReq target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null, so the fragment keeps no view
    // references after unbind.
    target.divider_btn_best_seller = null;
    target.btn_best_seller = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.imgSort = null;
    target.imgFilter = null;
    target.filterOptionView = null;
    target.mentorRv = null;
    target.tv_no_record = null;
    target.refreshlayout = null;
    target.progressBar = null;

    // Each listener is removed before its view reference is dropped.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    parentBtnFilterView.setOnClickListener(null);
    parentBtnFilterView = null;
    parentBtnSortView.setOnClickListener(null);
    parentBtnSortView = null;
  }
}
