/*
 * Connects AllGroupsActivity's annotated fields and click methods to views found under a root
 * view, and undoes those links in unbind. The constructor looks up each required view by id and
 * stores it in the matching activity field. It attaches a debounced click listener to each
 * clickable view that calls the corresponding activity method, and keeps those views in their own
 * fields so unbind can detach them. unbind is meant to run once, after construction.
 */
package com.synodex.groups;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

public class AllGroupsActivity_ViewBinding implements Unbinder {
  private AllGroupsActivity target;

  private View view2131297216;

  private View view2131296784;

  private View view2131296769;

  private View view2131297112;

  private View view2131296941;

  @UiThread
  public AllGroupsActivity_ViewBinding(AllGroupsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGroupsActivity_ViewBinding(final AllGroupsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent or the
    // view has a different type, so a layout mismatch shows up at bind time.
    target.activity_groups = Utils.findRequiredViewAsType(source, R.id.activity_groups, "field 'activity_groups'", LinearLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.viewPagerGroups = Utils.findRequiredViewAsType(source, R.id.viewpager_groups, "field 'viewPagerGroups'", ViewPager.class);
    target.tabLayoutGroups = Utils.findRequiredViewAsType(source, R.id.tabs_groups, "field 'tabLayoutGroups'", TabLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_chat_search, "field 'edt_search'", EditText.class);
    target.search_view_parent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'search_view_parent'", RelativeLayout.class);
    target.menu_back = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menu_back'", AppCompatImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The local view is reused for every listener; the copy kept in its own field is what unbind
    // later clears.
    view = Utils.findRequiredView(source, R.id.tab4, "method 'showSearch'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'searchImgClick'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'closeSearch'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    // rl_menu_add and menu_add each get their own listener, but both route to onClickAdd.
    view = Utils.findRequiredView(source, R.id.rl_menu_add, "method 'onClickAdd'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_add, "method 'onClickAdd'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupsActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.activity_groups = null;
    target.tvActivityTitle = null;
    target.viewPagerGroups = null;
    target.tabLayoutGroups = null;
    target.rl_main = null;
    target.edt_search = null;
    target.search_view_parent = null;
    target.menu_back = null;
    target.toolbar = null;

    // Removing each listener breaks the link from the view back to the activity before the view
    // reference is dropped.
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
