/*
 * Connects the FragmentSendMentorReq fields to views found by id in the inflated layout and routes
 * clicks on four views to its filter and sort handlers. ButterKnife.bind in onCreateView builds
 * this object from the fragment and its root view. Each findRequiredView call throws if the id is
 * missing, and its description string names the field or method in that error. unbind undoes the
 * work by setting the fragment's view fields back to null and removing the four click listeners.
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

public class FragmentSendMentorReq_ViewBinding implements Unbinder {
    private FragmentSendMentorReq target;

    /**
     * The fields from view7f0902f1 to view7f090083 keep the four views that were given click
     * listeners, so unbind can detach them.
     */
    private View view7f0902f1;

    private View view7f0902f2;

    private View view7f090097;

    private View view7f090083;

    @UiThread
    public FragmentSendMentorReq_ViewBinding(final FragmentSendMentorReq target, View source) {
        this.target = target;

        View view;
        target.divider_btn_best_seller = Utils.findRequiredView(source, R.id.divider_btn_best_seller, "field 'divider_btn_best_seller'");
        target.btn_best_seller = Utils.findRequiredView(source, R.id.btn_renown, "field 'btn_best_seller'");
        view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
        target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
        view7f090083 = view;
        // DebouncingOnClickListener collapses rapid repeat clicks into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilterClick();
            }
        });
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
        target.mentorRv = Utils.findRequiredViewAsType(source, R.id.rl_scrolling_cards, "field 'mentorRv'", RecyclerView.class);
        target.tv_no_record = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record'");
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        // The parent rows are looked up only for their click listeners; a tap on a row calls the
        // same handler as its radio button.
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

    /**
     * A second call throws because target is already null. The fragment's view fields become null
     * here, which is why hideProgressBar checks progressBar for null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragmentSendMentorReq target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the fragment.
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
