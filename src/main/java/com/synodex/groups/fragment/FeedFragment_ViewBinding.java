/*
 * Connects FeedFragment's view fields to the views in its inflated layout and routes clicks on the
 * post card to onAddPostOnCardClick. The constructor looks up each view by id and type, and the
 * library throws when a required view is missing. unbind undoes this by clearing the fields and
 * removing the card's listener, and it can run only once.
 */
package com.synodex.groups.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class FeedFragment_ViewBinding implements Unbinder {
    private FeedFragment target;
    /**
     * Keeps the card view so unbind can remove its listener even after the fragment's chatCardlL
     * field has been cleared.
     */
    private View chatCardlL2131296427;

    @UiThread
    public FeedFragment_ViewBinding(final FeedFragment target, View source) {
        this.target = target;

        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.rv_groups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rv_groups'", RecyclerView.class);
        target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
        target.ll_fragment_feed = Utils.findRequiredViewAsType(source, R.id.ll_fragment_feed, "field 'll_fragment_feed'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        View view;
        // The description string names both the field and the click method, so a missing view is
        // reported against both.
        view = Utils.findRequiredView(source, R.id.chatCardlL, "field 'chatCardlL' and method 'onAddPostOnCardClick'");
        target.chatCardlL = Utils.castView(view, R.id.chatCardlL, "field 'chatCardlL'", LinearLayout.class);
        chatCardlL2131296427 = view;
        // The debouncing listener drops repeated clicks that come in quick succession, so one tap
        // opens one create-post screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddPostOnCardClick();
            }
        });
        target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
        target.tv_chat_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_msg, "field 'tv_chat_last_msg'", TextView.class);
        target.img_chat_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_profile, "field 'img_chat_profile'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws if called a second time; clearing the fields stops the fragment from holding on
        // to a view hierarchy that no longer exists.
        FeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeContainer = null;
        target.rv_groups = null;
        target.tv_no_record_found = null;
        target.ll_fragment_feed = null;
        target.progressBar = null;
        target.chatCardlL = null;
        target.tv_chat_name = null;
        target.tv_chat_last_msg = null;
        target.img_chat_profile = null;

        chatCardlL2131296427.setOnClickListener(null);
        chatCardlL2131296427 = null;
    }
}
