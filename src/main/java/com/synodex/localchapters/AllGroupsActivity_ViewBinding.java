/*
 * Connects AllGroupsActivity to its layout through ButterKnife. The constructor looks up nine
 * views by id into the activity's fields and attaches click listeners to six views. Those
 * listeners forward to showSearch, searchImgClick, closeSearch, onBackPressed and onClickAdd,
 * which two views share. Each listener is a DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind clears both the fields and the listeners, and it may run only once.
 */
package com.synodex.localchapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

public class AllGroupsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; unbind uses the null to detect a second call.
     */
    private AllGroupsActivity target;

    /**
     * Each clickable view is kept so that unbind can detach its listener.
     */
    private View rlMenuAddView;
    private View menuBackView;
    private View tab4View;
    private View imgSearchView;
    private View imgClearSearchView;
    private View menuAddView;

    @UiThread
    public AllGroupsActivity_ViewBinding(AllGroupsActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere under
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllGroupsActivity_ViewBinding(final AllGroupsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when an id is missing or its view
        // has another type, so layout mismatches show up at bind time.
        target.activity_groups = Utils.findRequiredViewAsType(source, R.id.activity_groups, "field 'activity_groups'",
                LinearLayout.class);
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'",
                TextView.class);
        target.viewPagerGroups = Utils.findRequiredViewAsType(source, R.id.viewpager_groups, "field 'viewPagerGroups'",
                ViewPager.class);
        target.tabLayoutGroups = Utils.findRequiredViewAsType(source, R.id.tabs_groups, "field 'tabLayoutGroups'",
                TabLayout.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_chat_search, "field 'edt_search'",
                EditText.class);
        // A view that is both a field and a click target is found once and then cast, so the field
        // and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.rl_menu_add, "field 'rl_menu_add' and method 'onClickAdd'");
        target.rl_menu_add = Utils.castView(view, R.id.rl_menu_add, "field 'rl_menu_add'", RelativeLayout.class);
        rlMenuAddView = view;
        rlMenuAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Forwards to the activity's own method; the add row and the add icon both lead to
                // onClickAdd.
                target.onClickAdd();
            }
        });
        target.search_view_parent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field " +
                "'search_view_parent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onBackPressed'");
        target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", ImageButton.class);
        menuBackView = view;
        menuBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onCreate hides menu_back, so this listener fires only if that view is made
                // visible again.
                target.onBackPressed();
            }
        });
        // tab4, img_search, img_clear_search and menu_add are bound for clicks only; the activity
        // keeps no fields for them.
        view = Utils.findRequiredView(source, R.id.tab4, "method 'showSearch'");
        tab4View = view;
        tab4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'searchImgClick'");
        imgSearchView = view;
        imgSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.searchImgClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'closeSearch'");
        imgClearSearchView = view;
        imgClearSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_add, "method 'onClickAdd'");
        menuAddView = view;
        menuAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllGroupsActivity target = this.target;
        // A second call to unbind fails here instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.activity_groups = null;
        target.tvActivityTitle = null;
        target.viewPagerGroups = null;
        target.tabLayoutGroups = null;
        target.rl_main = null;
        target.edt_search = null;
        target.rl_menu_add = null;
        target.search_view_parent = null;
        target.menu_back = null;

        // Removing the listeners drops their references to the activity.
        rlMenuAddView.setOnClickListener(null);
        rlMenuAddView = null;
        menuBackView.setOnClickListener(null);
        menuBackView = null;
        tab4View.setOnClickListener(null);
        tab4View = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        imgClearSearchView.setOnClickListener(null);
        imgClearSearchView = null;
        menuAddView.setOnClickListener(null);
        menuAddView = null;
    }
}
