/*
 * Finds ChatListActivity's tab icons, pager and search views inside a root view, assigns them to
 * the activity's fields and hooks each clickable one to the matching activity method. Each view
 * that receives a listener is also held here so unbind can detach it. The notification menu item
 * is bound only for its click and has no activity field. Unbind works once and throws if called
 * again.
 */
package com.synodex.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  private View view7f0a05b8;

  private View view7f0a05b9;

  private View view7f0a05bb;

  private View view7f0a05bc;

  private View view7f0a00a9;

  private View view7f0a00b0;

  private View view7f0a0397;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast for its field, stored here for unbind, then
    // given a debouncing click listener that calls the activity method.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'chatThreads'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", ImageView.class);
    view7f0a05b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatThreads();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'networkList'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", ImageView.class);
    view7f0a05b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'groupList'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", ImageView.class);
    view7f0a05bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'search'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", ImageView.class);
    view7f0a05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // viewpager_chat and edt_chat_search get their listeners from the activity itself, in
    // clickListener and setSearchListeners, not here.
    target.viewpager_chat = Utils.findRequiredViewAsType(source, R.id.viewpager_chat, "field 'viewpager_chat'", ViewPager.class);
    target.search_view_parent = Utils.findRequiredView(source, R.id.search_view_parent, "field 'search_view_parent'");
    view = Utils.findRequiredView(source, R.id.img_back_search, "field 'img_back_search' and method 'collapseSearch'");
    target.img_back_search = view;
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collapseSearch();
      }
    });
    target.edt_chat_search = Utils.findRequiredViewAsType(source, R.id.edt_chat_search, "field 'edt_chat_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'img_clear_search' and method 'onSearchClear'");
    target.img_clear_search = view;
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tv_name'", TextView.class);
    // Located only to attach the click handler; unbind clears its listener but has no activity
    // field to null.
    view = Utils.findRequiredView(source, R.id.menu_notification, "method 'navigateToNotification'");
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above rather than fail on views already
    // cleared.
    this.target = null;

    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.viewpager_chat = null;
    target.search_view_parent = null;
    target.img_back_search = null;
    target.edt_chat_search = null;
    target.img_clear_search = null;
    target.tv_name = null;

    // The listeners capture the activity, so detaching them stops these views from keeping it
    // reachable.
    view7f0a05b8.setOnClickListener(null);
    view7f0a05b8 = null;
    view7f0a05b9.setOnClickListener(null);
    view7f0a05b9 = null;
    view7f0a05bb.setOnClickListener(null);
    view7f0a05bb = null;
    view7f0a05bc.setOnClickListener(null);
    view7f0a05bc = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
  }
}
