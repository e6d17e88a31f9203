/*
 * Connects InviteFragment's view fields to the views in its layout and routes six click targets to
 * its handler methods. Two of these targets, the bottom sheet and tv_selected, both call
 * OpenBottomSheet. The other four go to the send-invite, pending-requests, search and clear-search
 * handlers. Each view that gets a listener is also kept in a field of this class, so unbind can
 * remove its listener after the fragment's own fields are cleared. The constructor uses required
 * lookups, so the library throws if an id is missing or has the wrong type. unbind throws if it
 * runs a second time.
 */
package com.synodex.groups.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class InviteFragment_ViewBinding implements Unbinder {
    private InviteFragment target;
    /**
     * Each of these six fields holds a view that has a click listener, so unbind can detach it.
     * The last three have no matching fragment field, because only their clicks are bound.
     */
    private View chatCardlL2131296427;
    private View bottom_sheet2131296358;
    private View fab_send_invite2131296666;
    private View view2131296784;
    private View view2131297413;
    private View view2131296769;

    @UiThread
    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        this.target = target;

        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.rv_invites = Utils.findRequiredViewAsType(source, R.id.rv_invites, "field 'rv_invites'", RecyclerView.class);
        target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
        target.rv_bottomsheet = Utils.findRequiredViewAsType(source, R.id.rv_bottomsheet, "field 'rv_bottomsheet'", RecyclerView.class);
        View view;
        // The bottom sheet is both stored in the fragment and made clickable, so it is fetched as
        // a plain view first and then cast to NestedScrollView.
        view = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet' and method 'OpenBottomSheet'");
        target.bottom_sheet = Utils.castView(view, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
        bottom_sheet2131296358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OpenBottomSheet();
            }
        });
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
        target.tv_chat_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_msg, "field 'tv_chat_last_msg'", TextView.class);
        target.img_chat_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_profile, "field 'img_chat_profile'", ImageView.class);
        // The floating button is both a field and a click target, so the same lookup-then-cast
        // pattern is used, with sendInvite as the handler.
        view = Utils.findRequiredView(source, R.id.fab_send_invite, "field 'fab_send_invite' and method 'sendInvite'");
        target.fab_send_invite = Utils.castView(view, R.id.fab_send_invite, "field 'fab_send_invite'", FloatingActionButton.class);
        fab_send_invite2131296666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendInvite();
            }
        });
        // In this layout the card opens pending requests, unlike FeedFragment, where the same id
        // opens post creation.
        view = Utils.findRequiredView(source, R.id.chatCardlL, "field 'chatCardlL' and method 'openPendingREquests'");
        target.chatCardlL = Utils.castView(view, R.id.chatCardlL, "field 'chatCardlL'", LinearLayout.class);
        chatCardlL2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPendingREquests();
            }
        });
        target.rl_selected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rl_selected'", RelativeLayout.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.search_view_parent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'search_view_parent'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        // Only a click handler is bound here, so the view is fetched as a plain View with no cast
        // or fragment field.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearchClick'");
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        // A second way into OpenBottomSheet, alongside the bottom sheet itself.
        view = Utils.findRequiredView(source, R.id.tv_selected, "method 'OpenBottomSheet'");
        view2131297413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OpenBottomSheet();
            }
        });
        // Clicks on the clear icon call clearText; only the listener is kept, with no fragment
        // field.
        view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'clearText'");
        view2131296769 = view;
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
        // Fails with IllegalStateException when called twice, because the first call sets target
        // to null before clearing anything.
        InviteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all fifteen view fields the constructor assigned, so the fragment keeps no
        // references to the destroyed layout.
        target.swipeContainer = null;
        target.rv_invites = null;
        target.tv_no_record_found = null;
        target.rv_bottomsheet = null;
        target.bottom_sheet = null;
        target.tv_count = null;
        target.tv_chat_name = null;
        target.tv_chat_last_msg = null;
        target.img_chat_profile = null;
        target.fab_send_invite = null;
        target.chatCardlL = null;
        target.rl_selected = null;
        target.edt_search = null;
        target.search_view_parent = null;
        target.progressBar = null;

        // Detaches all six listeners set in the constructor, so none can still call into the
        // fragment, then drops the stored views.
        bottom_sheet2131296358.setOnClickListener(null);
        bottom_sheet2131296358 = null;
        fab_send_invite2131296666.setOnClickListener(null);
        fab_send_invite2131296666 = null;
        chatCardlL2131296427.setOnClickListener(null);
        chatCardlL2131296427 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
        view2131297413.setOnClickListener(null);
        view2131297413 = null;
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
    }
}
