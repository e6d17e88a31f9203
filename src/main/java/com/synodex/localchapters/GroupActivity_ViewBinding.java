/*
 * Runs when ButterKnife.bind is called on GroupActivity. The constructor looks up each required
 * view by id, casts it into the activity's package-visible fields and attaches debouncing click
 * listeners that call the activity's handlers. Views that carry listeners are kept in private
 * fields so unbind can detach them. The quoted descriptions name the field or method in the error
 * raised when a required id is missing from the layout.
 */
package com.synodex.localchapters;

import android.view.View;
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

/**
 * ButterKnife binding for GroupActivity. It fills the annotated fields, wires the click
 * handlers, and unbind reverses both.
 */
public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  /**
   * Holds rl_menu_add as a click source; this field and the three below exist only so unbind can
   * remove listeners, including from menu_add and menu_back, which the activity never stores.
   */
  private View view7f090358;

  private View view7f0901da;

  private View view7f0902ad;

  private View view7f0902ae;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    // The window's decor view is the search root, so any id in the inflated content view can be
    // found; bind must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.viewPagerGroups = Utils.findRequiredViewAsType(source, R.id.viewpager_groups, "field 'viewPagerGroups'", ViewPager.class);
    target.tabLayoutGroups = Utils.findRequiredViewAsType(source, R.id.tabs_groups, "field 'tabLayoutGroups'", TabLayout.class);
    // rl_menu_add is both a field and a click source, so one lookup serves the cast and the
    // listener; menu_add below routes to the same onClickAdd.
    view = Utils.findRequiredView(source, R.id.rl_menu_add, "field 'rl_menu_add' and method 'onClickAdd'");
    target.rl_menu_add = Utils.castView(view, R.id.rl_menu_add, "field 'rl_menu_add'", RelativeLayout.class);
    view7f090358 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ib_chat = Utils.findRequiredViewAsType(source, R.id.ib_chat, "field 'ib_chat'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ib_chat2, "field 'ib_chat2' and method 'oToChat'");
    target.ib_chat2 = Utils.castView(view, R.id.ib_chat2, "field 'ib_chat2'", ImageButton.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oToChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_add, "method 'onClickAdd'");
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupActivity target = this.target;
    // A second unbind throws; because target is cleared first, this check catches the repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.viewPagerGroups = null;
    target.tabLayoutGroups = null;
    target.rl_menu_add = null;
    target.ll_search = null;
    target.ib_chat = null;
    target.ib_chat2 = null;

    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
