/*
 * Connects GalleryActivity to its layout: the constructor finds each required view by id, stores
 * it in the activity's fields and gives four views debounced click listeners that forward to
 * activity methods. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. The four clickable views are also kept here so unbind
 * can detach their listeners, and unbind nulls every field it set and may run only once.
 */
package com.synodex.gallery.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private GalleryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View menuSearchView;

  private View menuCameraView;

  /**
   * img_search and img_clear_search have no activity field, so these references exist only to let
   * unbind clear their listeners.
   */
  private View imgSearchView;

  private View imgClearSearchView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error message.
    target.tv_tb_name = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle_gallery, "field 'tv_tb_name'", TextView.class);
    target.search_view_parent = Utils.findRequiredView(source, R.id.search_view_parent, "field 'search_view_parent'");
    target.edt_chat_search = Utils.findRequiredViewAsType(source, R.id.edt_chat_search, "field 'edt_chat_search'", EditText.class);
    target.tabLayoutGallery = Utils.findRequiredViewAsType(source, R.id.tabs_gallery, "field 'tabLayoutGallery'", TabLayout.class);
    target.viewPagerGallery = Utils.findRequiredViewAsType(source, R.id.viewpager_gallery, "field 'viewPagerGallery'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu_search, "field 'menu_search' and method 'onSearchClicked'");
    target.menu_search = view;
    menuSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_camera, "field 'menuCamera' and method 'onCameraClick'");
    target.menuCamera = view;
    menuCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    target.menu_back = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menu_back'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'searchText'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchText();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'onSearchClear'");
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tb_name = null;
    target.search_view_parent = null;
    target.edt_chat_search = null;
    target.tabLayoutGallery = null;
    target.viewPagerGallery = null;
    target.menu_search = null;
    target.menuCamera = null;
    target.menu_back = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // callbacks into the activity.
    menuSearchView.setOnClickListener(null);
    menuSearchView = null;
    menuCameraView.setOnClickListener(null);
    menuCameraView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
  }
}
