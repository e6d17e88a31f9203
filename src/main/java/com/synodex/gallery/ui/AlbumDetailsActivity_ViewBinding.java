/*
 * Connects AlbumDetailsActivity to its layout: the constructor looks up each view by id inside a
 * source view, assigns it to the activity's fields and attaches click listeners that forward to
 * activity methods, and unbind reverses all of it. Every view that gets a click handler is also
 * kept in one of this class's own View fields, which is how unbind reaches it to detach the
 * listener, even when the activity has no field for that view. After unbind the activity's bound
 * fields are null again, and unbind may run only once per binding.
 */
package com.synodex.gallery.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose methods receive clicks; unbind sets this to null,
   * which also marks the binding as finished.
   */
  private AlbumDetailsActivity target;

  /**
   * Each View field like this one holds a view that had a click listener attached, so that unbind
   * can later call setOnClickListener(null) on it; the constructor and unbind are the only places
   * they are used.
   */
  private View view7f1002e9;

  private View view7f1002df;

  private View view7f1002e2;

  private View view7f1002f0;

  private View view7f1002eb;

  private View view7f1002ed;

  private View view7f1002e1;

  private View view7f1002f9;

  private View view7f1002ef;

  private View view7f1002ff;

  private View view7f1002f3;

  private View view7f1002f1;

  private View view7f1002f4;

  private View view7f1002e7;

  private View view7f1002f5;

  private View view7f0900b3;

  @UiThread
  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view hierarchy, which means binding only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path, with source as the root searched for every id. A lookup whose id is absent
   * throws an exception carrying the description string that names the field or method, so a
   * layout missing any listed view cannot be bound at all.
   */
  @UiThread
  public AlbumDetailsActivity_ViewBinding(final AlbumDetailsActivity target, View source) {
    this.target = target;

    View view;
    // loadMoreBtn is stored as a plain View; it is one of three views, with btn_loadMore and
    // ll_loadMore, whose clicks all call loadMoreComments.
    view = Utils.findRequiredView(source, R.id.loadMoreBtn, "field 'loadMoreBtn' and method 'loadMoreComments'");
    target.loadMoreBtn = view;
    view7f1002e9 = view;
    // DebouncingOnClickListener passes a click on to doClick but ignores a click that arrives
    // right after another, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComments();
      }
    });
    target.commentsListRv = Utils.findRequiredViewAsType(source, R.id.commentsListRv, "field 'commentsListRv'", RecyclerView.class);
    // The view is found once untyped, then castView checks it is an ImageView before it is stored;
    // the untyped reference is the one kept for unbind.
    view = Utils.findRequiredView(source, R.id.profilePicIv, "field 'profilePicIv' and method 'startprofileDetails'");
    target.profilePicIv = Utils.castView(view, R.id.profilePicIv, "field 'profilePicIv'", ImageView.class);
    view7f1002df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startprofileDetails();
      }
    });
    // profile_name and profilePicIv both call startprofileDetails, so tapping the name or the
    // picture does the same thing.
    view = Utils.findRequiredView(source, R.id.profile_name, "field 'profile_name' and method 'startprofileDetails'");
    target.profile_name = Utils.castView(view, R.id.profile_name, "field 'profile_name'", TextView.class);
    view7f1002e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startprofileDetails();
      }
    });
    // Display-only views are found and type-checked in one call and get no listener, so unbind
    // only has to null their fields.
    target.profile_occupation = Utils.findRequiredViewAsType(source, R.id.profile_occupation, "field 'profile_occupation'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    target.post_time = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'post_time'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    target.post_heading = Utils.findRequiredViewAsType(source, R.id.post_heading, "field 'post_heading'", TextView.class);
    target.post_content = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'post_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_loadMore, "field 'btn_loadMore' and method 'loadMoreComments'");
    target.btn_loadMore = view;
    view7f1002f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComments();
      }
    });
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The three image frames each call their own method, openImg1 to openImg3, while image1 to
    // image3 are bound separately below with no listener.
    view = Utils.findRequiredView(source, R.id.fl_image1, "field 'fl_image1' and method 'openImg1'");
    target.fl_image1 = view;
    view7f1002eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openImg1();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_image2, "field 'fl_image2' and method 'openImg2'");
    target.fl_image2 = view;
    view7f1002ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openImg2();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_image3, "field 'fl_image3' and method 'openImg3'");
    target.fl_image3 = view;
    view7f1002e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openImg3();
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.tv_noOfImages = Utils.findRequiredViewAsType(source, R.id.tv_noOfImages, "field 'tv_noOfImages'", TextView.class);
    // Views found with findRequiredView and no type stay plain View fields, so the activity can
    // use only View methods on them unless it casts them itself.
    target.like_and_comment = Utils.findRequiredView(source, R.id.like_and_comment, "field 'like_and_comment'");
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'openVideo'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", ImageView.class);
    view7f1002f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVideo();
      }
    });
    target.view_videoView = Utils.findRequiredView(source, R.id.view_videoView, "field 'view_videoView'");
    target.ll_images = Utils.findRequiredView(source, R.id.ll_images, "field 'll_images'");
    target.ll_more_images = Utils.findRequiredView(source, R.id.ll_more_images, "field 'll_more_images'");
    view = Utils.findRequiredView(source, R.id.sendComment, "field 'sendComment' and method 'addComment'");
    target.sendComment = view;
    view7f1002ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment();
      }
    });
    target.progressbar = Utils.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.right_arrow = Utils.findRequiredView(source, R.id.right_arrow, "field 'right_arrow'");
    target.pb_loadingComments = Utils.findRequiredView(source, R.id.pb_loadingComments, "field 'pb_loadingComments'");
    view = Utils.findRequiredView(source, R.id.btn_profile_edit, "field 'btn_profile_edit' and method 'editProfile'");
    target.btn_profile_edit = Utils.castView(view, R.id.btn_profile_edit, "field 'btn_profile_edit'", ImageView.class);
    view7f1002ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_abuse, "field 'btn_report_abuse' and method 'reportAbuse'");
    target.btn_report_abuse = Utils.castView(view, R.id.btn_report_abuse, "field 'btn_report_abuse'", ImageView.class);
    view7f1002f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportAbuse();
      }
    });
    // The id is share_icon but the activity field is shareicon; the description string names the
    // field so that a lookup error points at the right member.
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'shareicon' and method 'share'");
    target.shareicon = Utils.castView(view, R.id.share_icon, "field 'shareicon'", ImageView.class);
    view7f1002f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_icon, "field 'like_icon' and method 'like'");
    target.like_icon = Utils.castView(view, R.id.like_icon, "field 'like_icon'", ImageView.class);
    view7f1002f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    // The likes count text also acts as a button that calls likeMemberList.
    view = Utils.findRequiredView(source, R.id.post_likes_count, "field 'post_likes_count' and method 'likeMemberList'");
    target.post_likes_count = Utils.castView(view, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    view7f1002e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeMemberList();
      }
    });
    // ll_loadMore and closeIcon have no field on the activity; the reference kept here exists only
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_loadMore, "method 'loadMoreComments'");
    view7f1002f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'closeActivity'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before anything else, so a second unbind finds null and throws
    // IllegalStateException instead of touching views that were already released.
    AlbumDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity's views be released while the activity object
    // itself lives on.
    target.loadMoreBtn = null;
    target.commentsListRv = null;
    target.profilePicIv = null;
    target.profile_name = null;
    target.profile_occupation = null;
    target.comments = null;
    target.post_time = null;
    target.post_type = null;
    target.post_heading = null;
    target.post_content = null;
    target.btn_loadMore = null;
    target.post_comments_count = null;
    target.scrollView = null;
    target.fl_image1 = null;
    target.fl_image2 = null;
    target.fl_image3 = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.tv_noOfImages = null;
    target.like_and_comment = null;
    target.commentEt = null;
    target.videoView = null;
    target.view_videoView = null;
    target.ll_images = null;
    target.ll_more_images = null;
    target.sendComment = null;
    target.progressbar = null;
    target.right_arrow = null;
    target.pb_loadingComments = null;
    target.btn_profile_edit = null;
    target.btn_report_abuse = null;
    target.shareicon = null;
    target.like_icon = null;
    target.post_likes_count = null;

    // Each anonymous listener holds the activity, so listeners are detached from the stored views;
    // left in place, they would keep the activity reachable from those views.
    view7f1002e9.setOnClickListener(null);
    view7f1002e9 = null;
    view7f1002df.setOnClickListener(null);
    view7f1002df = null;
    view7f1002e2.setOnClickListener(null);
    view7f1002e2 = null;
    view7f1002f0.setOnClickListener(null);
    view7f1002f0 = null;
    view7f1002eb.setOnClickListener(null);
    view7f1002eb = null;
    view7f1002ed.setOnClickListener(null);
    view7f1002ed = null;
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f1002f9.setOnClickListener(null);
    view7f1002f9 = null;
    view7f1002ef.setOnClickListener(null);
    view7f1002ef = null;
    view7f1002ff.setOnClickListener(null);
    view7f1002ff = null;
    view7f1002f3.setOnClickListener(null);
    view7f1002f3 = null;
    view7f1002f1.setOnClickListener(null);
    view7f1002f1 = null;
    view7f1002f4.setOnClickListener(null);
    view7f1002f4 = null;
    view7f1002e7.setOnClickListener(null);
    view7f1002e7 = null;
    view7f1002f5.setOnClickListener(null);
    view7f1002f5 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
