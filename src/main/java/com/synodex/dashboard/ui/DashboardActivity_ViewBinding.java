/*
 * Binds DashboardActivity's views from a root view into the activity's fields, routes clicks on
 * eight of them to activity methods, and undoes all of it in unbind. The constructor looks up each
 * required view by resource id, casts it where the field needs a concrete widget type, and keeps
 * its own reference to every clickable view. It keeps those references because unbind clears the
 * activity's fields first and then removes the listeners through them. The target reference is the
 * shared state: unbind nulls it first, so each binding can be unbound only once.
 */
package com.synodex.dashboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private DashboardActivity target;

  /**
   * Views that carry click listeners, stored here because unbind nulls the activity's own fields
   * before it removes these listeners; each stays non-null until unbind.
   */
  private View menuSearchView;
  private View menuNotificationView;
  private View underVerificationPopupView;
  private View fab1View;
  private View fab2View;
  private View fab4View;
  private View grayBackgroundView;
  private View fbCreateView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id may sit anywhere in the
    // window; it must run after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // The description names both the field and the click method, so a missing id reports both in
    // the failure message.
    view = Utils.findRequiredView(source, R.id.menu_search, "field 'menu_search' and method 'openChat'");
    target.menu_search = Utils.castView(view, R.id.menu_search, "field 'menu_search'", ImageView.class);
    menuSearchView = view;
    // A debouncing listener keeps a rapid second tap from calling openChat a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.menu_notification, "field 'menu_notification' and method 'openNotification'");
    target.menu_notification = Utils.castView(view, R.id.menu_notification, "field 'menu_notification'", ImageView.class);
    menuNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_dashboard, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_dashboard, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Bound as a plain View, so no cast is made and any widget type under this id is accepted.
    target.layout_tvActivityTitle = Utils.findRequiredView(source, R.id.layout_tvActivityTitle, "field 'layout_tvActivityTitle'");
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.layout_toolbar_indicator = Utils.findRequiredViewAsType(source, R.id.layout_toolbar_indicator, "field 'layout_toolbar_indicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.underVerificationPopup, "field 'underVerificationPopup' and method 'popupClick'");
    target.underVerificationPopup = view;
    underVerificationPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popupClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fab1, "field 'fab1' and method 'onFab1Click'");
    target.fab1 = view;
    fab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFab1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab2, "field 'fab2' and method 'onFab2Click'");
    target.fab2 = view;
    fab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFab2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab4, "field 'fab4' and method 'onFab4Click'");
    target.fab4 = view;
    fab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFab4Click();
      }
    });
    target.tvfab1 = Utils.findRequiredViewAsType(source, R.id.tvfab1, "field 'tvfab1'", TextView.class);
    target.tvfab2 = Utils.findRequiredViewAsType(source, R.id.tvfab2, "field 'tvfab2'", TextView.class);
    target.tvfab4 = Utils.findRequiredViewAsType(source, R.id.tvfab4, "field 'tvfab4'", TextView.class);
    // The field is gray_bg while the id is gray_background; the description uses the field name so
    // errors point at the Java side.
    view = Utils.findRequiredView(source, R.id.gray_background, "field 'gray_bg' and method 'outSideTouch'");
    target.gray_bg = Utils.castView(view, R.id.gray_background, "field 'gray_bg'", RelativeLayout.class);
    grayBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outSideTouch();
      }
    });
    // Id fab feeds the field fb_create, and a click on it calls addJob.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fb_create' and method 'addJob'");
    target.fb_create = Utils.castView(view, R.id.fab, "field 'fb_create'", FloatingActionButton.class);
    fbCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addJob();
      }
    });
    // The three fab_btn fields come from the tvfab*_btn ids and get no listener here, unlike fab1,
    // fab2 and fab4.
    target.fab_btn1 = Utils.findRequiredViewAsType(source, R.id.tvfab1_btn, "field 'fab_btn1'", FloatingActionButton.class);
    target.fab_btn2 = Utils.findRequiredViewAsType(source, R.id.tvfab2_btn, "field 'fab_btn2'", FloatingActionButton.class);
    target.fab_btn4 = Utils.findRequiredViewAsType(source, R.id.tvfab4_btn, "field 'fab_btn4'", FloatingActionButton.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
  }

  /**
   * CallSuper obliges any subclass override to call this, so these references are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second call throws instead of touching already-cleared fields; target is nulled before the
    // rest so the check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references so the bound views are no longer reachable through it.
    target.menu_search = null;
    target.toolbar = null;
    target.menu_notification = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.layout_tvActivityTitle = null;
    target.tvActivityTitle = null;
    target.layout_toolbar_indicator = null;
    target.underVerificationPopup = null;
    target.progressBar = null;
    target.fab1 = null;
    target.fab2 = null;
    target.fab4 = null;
    target.tvfab1 = null;
    target.tvfab2 = null;
    target.tvfab4 = null;
    target.gray_bg = null;
    target.fb_create = null;
    target.fab_btn1 = null;
    target.fab_btn2 = null;
    target.fab_btn4 = null;
    target.mainLayout = null;

    // Listeners are removed through this binding's own copies because the activity fields are
    // already null; each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the view.
    menuSearchView.setOnClickListener(null);
    menuSearchView = null;
    menuNotificationView.setOnClickListener(null);
    menuNotificationView = null;
    underVerificationPopupView.setOnClickListener(null);
    underVerificationPopupView = null;
    fab1View.setOnClickListener(null);
    fab1View = null;
    fab2View.setOnClickListener(null);
    fab2View = null;
    fab4View.setOnClickListener(null);
    fab4View = null;
    grayBackgroundView.setOnClickListener(null);
    grayBackgroundView = null;
    fbCreateView.setOnClickListener(null);
    fbCreateView = null;
  }
}
