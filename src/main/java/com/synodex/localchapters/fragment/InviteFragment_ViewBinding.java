/*
 * Wires an InviteFragment to the views of its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and assigns it to the fragment. It also attaches
 * debounced click listeners that call the fragment's handlers. Six clicked views are kept in
 * fields so that unbind can later detach their listeners. unbind is meant to run once after
 * construction: it clears every bound field and listener, and a second call throws
 * IllegalStateException.
 */
package com.synodex.localchapters.fragment;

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
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private InviteFragment target;

    /**
     * Holds the bottom_sheet view so unbind can remove its listener. The five view fields below do
     * the same, in order, for fab_send_invite, chatCardlL, img_search, tv_selected and
     * img_clear_search.
     */
    private View view7f0a0379;

    private View view7f0a0285;

    private View view7f0a00c2;

    private View view7f0a02d5;

    private View view7f0a0254;

    private View view7f0a0255;

    @UiThread
    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        this.target = target;

        View view;
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.rv_invites = Utils.findRequiredViewAsType(source, R.id.rv_invites, "field 'rv_invites'", RecyclerView.class);
        // tv_no_record_found is declared as a plain View, so it needs no cast.
        target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
        target.rv_bottomsheet = Utils.findRequiredViewAsType(source, R.id.rv_bottomsheet, "field 'rv_bottomsheet'", RecyclerView.class);
        // bottom_sheet is both a field and a click target. It is found once as a View, cast for
        // the field, and the uncast reference receives the listener.
        view = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet' and method 'OpenBottomSheet'");
        target.bottom_sheet = Utils.castView(view, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
        view7f0a0379 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls OpenBottomSheet once.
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
        // fab_send_invite follows the same pattern: one lookup serves both the field and the
        // sendInvite listener.
        view = Utils.findRequiredView(source, R.id.fab_send_invite, "field 'fab_send_invite' and method 'sendInvite'");
        target.fab_send_invite = Utils.castView(view, R.id.fab_send_invite, "field 'fab_send_invite'", FloatingActionButton.class);
        view7f0a0285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendInvite();
            }
        });
        view = Utils.findRequiredView(source, R.id.chatCardlL, "field 'chatCardlL' and method 'openPendingREquests'");
        target.chatCardlL = Utils.castView(view, R.id.chatCardlL, "field 'chatCardlL'", LinearLayout.class);
        view7f0a00c2 = view;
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
        // img_search is only a click target, so the fragment gets no field for it, only the
        // listener and the saved reference.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearchClick'");
        view7f0a02d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        // tv_selected and bottom_sheet both open the bottom sheet through the same handler.
        view = Utils.findRequiredView(source, R.id.tv_selected, "method 'OpenBottomSheet'");
        view7f0a0254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OpenBottomSheet();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'clearText'");
        view7f0a0255 = view;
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
        // Copies the target to a local before nulling the field, so the fragment's fields can
        // still be cleared after this binding forgets it.
        InviteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing each listener drops the anonymous classes that reference the fragment, so the
        // views no longer hold it.
        view7f0a0379.setOnClickListener(null);
        view7f0a0379 = null;
        view7f0a0285.setOnClickListener(null);
        view7f0a0285 = null;
        view7f0a00c2.setOnClickListener(null);
        view7f0a00c2 = null;
        view7f0a02d5.setOnClickListener(null);
        view7f0a02d5 = null;
        view7f0a0254.setOnClickListener(null);
        view7f0a0254 = null;
        view7f0a0255.setOnClickListener(null);
        view7f0a0255 = null;
    }
}
