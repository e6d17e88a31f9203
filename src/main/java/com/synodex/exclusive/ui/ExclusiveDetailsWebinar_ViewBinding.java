/*
 * Connects the views of an ExclusiveDetailsWebinar screen to its fields and click handlers, then
 * undoes that link. The constructor looks up each view by id inside a source view and stores it on
 * the target, checking the type where one is declared. For each clickable view it also keeps a
 * private reference and installs a listener that calls a method on the target. unbind may run only
 * once after construction: it nulls every target field and removes each listener through those
 * private references.
 */
package com.synodex.exclusive.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;
import com.synodex.exoplayer.CustomExoPlayerView;

public class ExclusiveDetailsWebinar_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, which unbind checks before doing anything.
   */
  private ExclusiveDetailsWebinar target;

  /**
   * Each view field holds a view that received a click listener, whether or not the target keeps
   * it too, so unbind can later detach that listener.
   */
  private View view7f09029b;

  private View view7f090393;

  private View view7f0900b3;

  private View view7f09008d;

  private View view7f090479;

  private View view7f090397;

  private View view7f090261;

  private View view7f09031e;

  private View view7f09008b;

  private View view7f0904c5;

  private View view7f0900a2;

  private View view7f0900a3;

  private View view7f09029a;

  @UiThread
  public ExclusiveDetailsWebinar_ViewBinding(ExclusiveDetailsWebinar target) {
    // Uses the window's decor view as the source, so every id is searched across the activity's
    // whole view hierarchy; the window must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveDetailsWebinar_ViewBinding(final ExclusiveDetailsWebinar target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into a dedicated field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is not found under source, and the description string
    // names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.loadMoreBtn, "field 'loadMoreBtn' and method 'loadMoreComments'");
    target.loadMoreBtn = view;
    view7f09029b = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap does not call loadMoreComments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMoreComments();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.webinarImage = Utils.findRequiredViewAsType(source, R.id.exclusive_webinar_image, "field 'webinarImage'", ImageView.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.exclusive_post_title, "field 'postTitle'", TextView.class);
    target.postDesc = Utils.findRequiredViewAsType(source, R.id.exclusive_postDesc, "field 'postDesc'", WebView.class);
    target.speakers = Utils.findRequiredViewAsType(source, R.id.speakers, "field 'speakers'", TextView.class);
    target.rclSpeaker = Utils.findRequiredViewAsType(source, R.id.SpeakerListRv, "field 'rclSpeaker'", RecyclerView.class);
    // Tapping sendComment calls addComment on the target.
    view = Utils.findRequiredView(source, R.id.sendComment, "field 'sendComment' and method 'addComment'");
    target.sendComment = view;
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addComment();
      }
    });
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.shareIv, "field 'shareIv'", ImageView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    target.postTimeSpan = Utils.findRequiredViewAsType(source, R.id.post_timespan, "field 'postTimeSpan'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.exclusiveContentImage = Utils.findRequiredViewAsType(source, R.id.exclusive_image, "field 'exclusiveContentImage'", ImageView.class);
    target.commentsListRv = Utils.findRequiredViewAsType(source, R.id.commentsListRv, "field 'commentsListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.closeIcon, "field 'closeIcon' and method 'back'");
    // castView checks that the found view is an ImageView and names the field if it is not;
    // loadMoreBtn and sendComment, by contrast, are stored as plain View with no type check.
    target.closeIcon = Utils.castView(view, R.id.closeIcon, "field 'closeIcon'", ImageView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Stored as an untyped View, so any widget with this id is accepted; the same holds for
    // exoplayer_parent, ll_readmore and ll_reminder.
    target.mainImageView = Utils.findRequiredView(source, R.id.exclusive_mainImageView, "field 'mainImageView'");
    // The player must be a CustomExoPlayerView, or the typed lookup rejects it.
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'simpleExoPlayerView'", CustomExoPlayerView.class);
    target.exoplayer_parent = Utils.findRequiredView(source, R.id.exoplayer_parent, "field 'exoplayer_parent'");
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.dummyTv = Utils.findRequiredViewAsType(source, R.id.dummyTv, "field 'dummyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_readMore, "field 'btn_readMore' and method 'openBrowser'");
    target.btn_readMore = view;
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openBrowser();
      }
    });
    target.ll_readmore = Utils.findRequiredView(source, R.id.ll_readmore, "field 'll_readmore'");
    target.ll_reminder = Utils.findRequiredView(source, R.id.ll_reminder, "field 'll_reminder'");
    // tv_read_more calls readMoreLink, while btn_readMore calls openBrowser, so the two read-more
    // views have different handlers.
    view = Utils.findRequiredView(source, R.id.tv_read_more, "field 'tv_read_more' and method 'readMoreLink'");
    target.tv_read_more = Utils.castView(view, R.id.tv_read_more, "field 'tv_read_more'", TextView.class);
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.readMoreLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'shareicon' and method 'share'");
    target.shareicon = Utils.castView(view, R.id.share_icon, "field 'shareicon'", ImageView.class);
    view7f090397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_icon, "field 'like_icon' and method 'like'");
    target.like_icon = Utils.castView(view, R.id.like_icon, "field 'like_icon'", ImageView.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.like();
      }
    });
    // The likes count doubles as a button: tapping it calls likeMemberList.
    view = Utils.findRequiredView(source, R.id.post_likes_count, "field 'post_likes_count' and method 'likeMemberList'");
    target.post_likes_count = Utils.castView(view, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.likeMemberList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_playVideo, "field 'btn_playVideo' and method 'playVideo'");
    target.btn_playVideo = view;
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playVideo();
      }
    });
    // Bound only to a method, so the target gets no field for this view and view7f0904c5 is the
    // only reference unbind can use to detach it; closeIcon and this view both call back.
    view = Utils.findRequiredView(source, R.id.view_btn_close, "method 'back'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_reminder, "method 'setReminder'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed along because card_reminder and card_reminder1 share
        // setReminder, and this argument is how the target can tell which card was tapped.
        target.setReminder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_reminder1, "method 'setReminder'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setReminder(v);
      }
    });
    // A second trigger for loadMoreComments besides loadMoreBtn; like the reminder cards, it is
    // reachable only through its private field.
    view = Utils.findRequiredView(source, R.id.loadMore, "method 'loadMoreComments'");
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMoreComments();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExclusiveDetailsWebinar target = this.target;
    // Because this.target is cleared right after the check, a second call always throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so the activity no longer holds views from this layout; views
    // bound only to a method have no field to clear here.
    target.loadMoreBtn = null;
    target.scrollView = null;
    target.mainLayout = null;
    target.webinarImage = null;
    target.postTitle = null;
    target.postDesc = null;
    target.speakers = null;
    target.rclSpeaker = null;
    target.sendComment = null;
    target.shareIv = null;
    target.commentEt = null;
    target.postTimeSpan = null;
    target.eventTime = null;
    target.exclusiveContentImage = null;
    target.commentsListRv = null;
    target.closeIcon = null;
    target.mainImageView = null;
    target.simpleExoPlayerView = null;
    target.exoplayer_parent = null;
    target.post_comments_count = null;
    target.dummyTv = null;
    target.btn_readMore = null;
    target.ll_readmore = null;
    target.ll_reminder = null;
    target.tv_read_more = null;
    target.shareicon = null;
    target.like_icon = null;
    target.post_likes_count = null;
    target.btn_playVideo = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners stops
    // the views from keeping the activity reachable. This goes through the private fields because
    // several of these views have no field on the target.
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f090397.setOnClickListener(null);
    view7f090397 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
  }
}
