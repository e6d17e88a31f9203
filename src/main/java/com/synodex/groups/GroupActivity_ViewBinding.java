/*
 * Connects GroupActivity's fields and click handlers to the views in its layout. The one-argument
 * constructor binds against the activity's window decor view. The two-argument one looks up each
 * view by id and throws an exception naming the field or method when a required view is missing or
 * of the wrong type. It then attaches debouncing click listeners, which let only one of several
 * rapid taps through. unbind clears everything and may run only once.
 */
package com.synodex.groups;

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

public class GroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private GroupActivity target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View view7f090358;

  private View view7f0901da;

  private View view7f0902ad;

  private View view7f0902ae;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    // Uses the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.viewPagerGroups = Utils.findRequiredViewAsType(source, R.id.viewpager_groups, "field 'viewPagerGroups'", ViewPager.class);
    target.tabLayoutGroups = Utils.findRequiredViewAsType(source, R.id.tabs_groups, "field 'tabLayoutGroups'", TabLayout.class);
    // rl_menu_add is both a field and a click target, so it is found once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_menu_add, "field 'rl_menu_add' and method 'onClickAdd'");
    target.rl_menu_add = Utils.castView(view, R.id.rl_menu_add, "field 'rl_menu_add'", RelativeLayout.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ib_chat = Utils.findRequiredViewAsType(source, R.id.ib_chat, "field 'ib_chat'", ImageButton.class);
    // ib_chat2 is likewise a field and routes taps to oToChat.
    view = Utils.findRequiredView(source, R.id.ib_chat2, "field 'ib_chat2' and method 'oToChat'");
    target.ib_chat2 = Utils.castView(view, R.id.ib_chat2, "field 'ib_chat2'", ImageButton.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oToChat();
      }
    });
    // menu_add has no field; it is looked up only to send its taps to onClickAdd.
    view = Utils.findRequiredView(source, R.id.menu_add, "method 'onClickAdd'");
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    // Routes the toolbar back arrow to the same onBackPressed as the system back key.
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
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.viewPagerGroups = null;
    target.tabLayoutGroups = null;
    target.rl_menu_add = null;
    target.ll_search = null;
    target.ib_chat = null;
    target.ib_chat2 = null;

    // Removing the listeners stops the views from holding the activity through their callbacks
    // after unbinding.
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
