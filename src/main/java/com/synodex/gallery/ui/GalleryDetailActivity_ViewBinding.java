/*
 * Connects GalleryDetailActivity's view fields to the views found under a root view, and sends
 * clicks on four of those views to activity methods. The constructor looks up each view by id,
 * stores it on the activity, and gives each clickable view a debounced listener that only calls
 * the matching activity method. unbind may run only once after construction: it nulls the
 * activity's fields and detaches the listeners through the four view references kept here.
 */
package com.synodex.gallery.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class GalleryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private GalleryDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View imgPlayIconView;

  private View ivEditView;

  private View ivDeleteView;

  /**
   * menu_close has no activity field, so this is the only reference through which its listener can
   * be detached.
   */
  private View menuCloseView;

  /**
   * Searches from the window's decor view, so each id is looked up across the whole activity
   * content.
   */
  @UiThread
  public GalleryDetailActivity_ViewBinding(GalleryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryDetailActivity_ViewBinding(final GalleryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imagesPager = Utils.findRequiredViewAsType(source, R.id.imagesPager, "field 'imagesPager'", ViewPager.class);
    target.layout_video = Utils.findRequiredView(source, R.id.layout_video, "field 'layout_video'");
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // This view is both a field and a click source, so it goes to the activity field and to
    // imgPlayIconView.
    view = Utils.findRequiredView(source, R.id.img_play_icon, "field 'img_play_icon' and method 'onVideoPlay'");
    target.img_play_icon = view;
    imgPlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoPlay();
      }
    });
    target.tv_caption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'tv_caption'", TextView.class);
    target.tv_posted_on = Utils.findRequiredViewAsType(source, R.id.tv_posted_on, "field 'tv_posted_on'", TextView.class);
    target.img_video_thumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'editVideo'");
    target.iv_edit = view;
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'showDeleteDialog'");
    target.iv_delete = view;
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeleteDialog();
      }
    });
    // Bound to a method only, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.menu_close, "method 'onBackPressed'");
    menuCloseView = view;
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
    GalleryDetailActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesPager = null;
    target.layout_video = null;
    target.video_view = null;
    target.web_view = null;
    target.img_play_icon = null;
    target.tv_caption = null;
    target.tv_posted_on = null;
    target.img_video_thumb = null;
    target.progressBar = null;
    target.iv_edit = null;
    target.iv_delete = null;

    // Listeners are removed too, so views that outlive the binding stop calling into the activity.
    imgPlayIconView.setOnClickListener(null);
    imgPlayIconView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    menuCloseView.setOnClickListener(null);
    menuCloseView = null;
  }
}
