/*
 * Connects DonationDetailsActivity to its layout. It looks up each annotated view by id inside a
 * root, stores it in the activity's field, and attaches debounced click listeners that call the
 * activity's donate, share, like, likers and close handlers. The clickable views are also kept in
 * this binding's own fields. That way unbind can clear the activity's fields and still detach
 * every listener, including the close icon's, which has no field in the activity.
 */
package com.synodex.donation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class DonationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. The listeners capture the constructor's final
   * parameter, not this field.
   */
  private DonationDetailsActivity target;

  /**
   * References kept only so unbind can remove the listeners.
   */
  private View btnDonateView;
  private View shareIconView;
  private View likeIconView;
  private View postLikesCountView;
  private View closeIconView;

  @UiThread
  public DonationDetailsActivity_ViewBinding(DonationDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonationDetailsActivity_ViewBinding(final DonationDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.tv_profileName = Utils.findRequiredViewAsType(source, R.id.tv_profileName, "field 'tv_profileName'", TextView.class);
    target.tv_postType = Utils.findRequiredViewAsType(source, R.id.tv_postType, "field 'tv_postType'", TextView.class);
    target.tv_displayName = Utils.findRequiredViewAsType(source, R.id.tv_displayName, "field 'tv_displayName'", TextView.class);
    target.tv_postTime = Utils.findRequiredViewAsType(source, R.id.tv_postTime, "field 'tv_postTime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_postDescription = Utils.findRequiredViewAsType(source, R.id.tv_postDescription, "field 'tv_postDescription'", TextView.class);
    target.tv_expireTime = Utils.findRequiredViewAsType(source, R.id.tv_expireTime, "field 'tv_expireTime'", TextView.class);
    target.tv_contributeDonation = Utils.findRequiredViewAsType(source, R.id.tv_contributeDonation, "field 'tv_contributeDonation'", TextView.class);
    // Found first as a plain View and then cast, so one lookup serves both the field and the
    // listener. The description names both, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_donate, "field 'btn_donate' and method 'onClick'");
    target.btn_donate = Utils.castView(view, R.id.btn_donate, "field 'btn_donate'", TextView.class);
    btnDonateView = view;
    // The debouncing listener ignores further clicks until the first click's re-enable has run on
    // the main thread, so a quick double tap starts one payment screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's package-private handler, which is reachable because both classes
        // share a package.
        target.onClick();
      }
    });
    target.iv_post = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'iv_post'", ImageView.class);
    target.iv_profilePic = Utils.findRequiredViewAsType(source, R.id.iv_profilePic, "field 'iv_profilePic'", ImageView.class);
    target.tv_read_more = Utils.findRequiredViewAsType(source, R.id.tv_read_more, "field 'tv_read_more'", TextView.class);
    // Stored as a plain View because only its visibility is changed.
    target.rl_closedate = Utils.findRequiredView(source, R.id.rl_closedate, "field 'rl_closedate'");
    target.tv_minimumDonation = Utils.findRequiredViewAsType(source, R.id.tv_minimumDonation, "field 'tv_minimumDonation'", TextView.class);
    target.tv_needed = Utils.findRequiredViewAsType(source, R.id.tv_needed, "field 'tv_needed'", TextView.class);
    target.tv_donated_percent = Utils.findRequiredViewAsType(source, R.id.tv_donated_percent, "field 'tv_donated_percent'", TextView.class);
    target.tv_amountNeeded = Utils.findRequiredViewAsType(source, R.id.tv_amountNeeded, "field 'tv_amountNeeded'", TextView.class);
    // Stored as a plain View for the same reason, visibility only.
    target.ll_progressBar = Utils.findRequiredView(source, R.id.ll_progressBar, "field 'll_progressBar'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'shareicon' and method 'share'");
    target.shareicon = Utils.castView(view, R.id.share_icon, "field 'shareicon'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_icon, "field 'like_icon' and method 'like'");
    target.like_icon = Utils.castView(view, R.id.like_icon, "field 'like_icon'", ImageView.class);
    likeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_likes_count, "field 'post_likes_count' and method 'likeMemberList'");
    target.post_likes_count = Utils.castView(view, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    postLikesCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeMemberList();
      }
    });
    // The close icon gets a listener but no field, so its only reference is closeIconView.
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'closeActivity'");
    closeIconView = view;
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
    DonationDetailsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing the fields releases the activity's references to the views.
    target.tv_profileName = null;
    target.tv_postType = null;
    target.tv_displayName = null;
    target.tv_postTime = null;
    target.tv_title = null;
    target.tv_postDescription = null;
    target.tv_expireTime = null;
    target.tv_contributeDonation = null;
    target.btn_donate = null;
    target.iv_post = null;
    target.iv_profilePic = null;
    target.tv_read_more = null;
    target.rl_closedate = null;
    target.tv_minimumDonation = null;
    target.tv_needed = null;
    target.tv_donated_percent = null;
    target.tv_amountNeeded = null;
    target.ll_progressBar = null;
    target.progressBar = null;
    target.shareicon = null;
    target.like_icon = null;
    target.post_likes_count = null;

    // Removing the listeners drops the views' references to these listeners and, through them, to
    // the activity. The view fields are then cleared as well.
    btnDonateView.setOnClickListener(null);
    btnDonateView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    likeIconView.setOnClickListener(null);
    likeIconView = null;
    postLikesCountView.setOnClickListener(null);
    postLikesCountView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
