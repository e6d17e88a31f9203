/*
 * Connects MediaFragment to its inflated layout. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the fragment, then hooks click listeners that call
 * onClickFilterClick or onClickSortClick. A lookup throws when its id is missing or the view has
 * the wrong type, so layout and fields must agree. The four clickable views are kept in fields of
 * this class so unbind can detach their listeners; unbind then clears every field the constructor
 * set and can run only once.
 */
package com.synodex.media.ui;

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

public class MediaFragment_ViewBinding implements Unbinder {
    private MediaFragment target;

    /**
     * Each of these holds a view that was given a click listener, and is kept only so unbind can
     * remove that listener.
     */
    private View view7f090083;
    private View view7f090097;
    private View view7f0902f1;
    private View view7f0902f2;

    @UiThread
    public MediaFragment_ViewBinding(final MediaFragment target, View source) {
        this.target = target;

        target.rlScrollingCards = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'rlScrollingCards'", RecyclerView.class);
        target.divider_btn_best_seller = Utils.findRequiredView(source, R.id.divider_btn_best_seller, "field 'divider_btn_best_seller'");
        target.btn_best_seller = Utils.findRequiredView(source, R.id.btn_renown, "field 'btn_best_seller'");
        // btn_filter is both the btnFilter field and a click target. The lookup message names
        // both, so a failure says which binding broke.
        View view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
        target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
        view7f090083 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilterClick();
            }
        });
        // btn_sort follows the same pattern as btn_filter: a field cast to RadioButton plus a
        // click handler.
        view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClickSortClick'");
        target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", RadioButton.class);
        view7f090097 = view;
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
        // parent_btn_filter has no field. It only adds a second tap target for the same handler,
        // and parent_btn_sort below does the same for sorting.
        view = Utils.findRequiredView(source, R.id.parent_btn_filter, "method 'onClickFilterClick'");
        view7f0902f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_btn_sort, "method 'onClickSortClick'");
        view7f0902f2 = view;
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
        MediaFragment target = this.target;
        // A second unbind finds target null and throws, so the binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlScrollingCards = null;
        target.divider_btn_best_seller = null;
        target.btn_best_seller = null;
        target.btnFilter = null;
        target.btnSort = null;
        target.imgSort = null;
        target.imgFilter = null;
        target.filterOptionView = null;
        target.refreshLayout = null;

        // Detaching listeners stops these views from calling into a fragment whose view fields are
        // now null.
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
        view7f0902f1.setOnClickListener(null);
        view7f0902f1 = null;
        view7f0902f2.setOnClickListener(null);
        view7f0902f2 = null;
    }
}
