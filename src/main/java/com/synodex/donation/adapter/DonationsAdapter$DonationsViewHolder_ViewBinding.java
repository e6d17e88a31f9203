/*
 * Connects a DonationsViewHolder's view fields to the widgets in its row layout, and later clears
 * them. The constructor looks up each id under the source view with Butter Knife's Utils helpers
 * and stores the holder. Those helpers throw an IllegalStateException naming the field when a view
 * is missing or has the wrong type. unbind then nulls every field and the stored holder, so each
 * binding can be unbound only once.
 */
package com.synodex.donation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class DonationsAdapter$DonationsViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same holder the constructor filled; null here means the binding
   * has already been released.
   */
  private DonationsAdapter.DonationsViewHolder target;

  /**
   * Runs on the main thread because it reads the row's view tree.
   */
  @UiThread
  public DonationsAdapter$DonationsViewHolder_ViewBinding(DonationsAdapter.DonationsViewHolder target,
      View source) {
    this.target = target;

    // The quoted label is only used in the error message, so each id has to exist in the row
    // layout passed as source or binding fails at once.
    target.tv_profileName = Utils.findRequiredViewAsType(source, R.id.tv_profileName, "field 'tv_profileName'", TextView.class);
    target.tv_postType = Utils.findRequiredViewAsType(source, R.id.tv_postType, "field 'tv_postType'", TextView.class);
    target.tv_postTime = Utils.findRequiredViewAsType(source, R.id.tv_postTime, "field 'tv_postTime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_postDescription = Utils.findRequiredViewAsType(source, R.id.tv_postDescription, "field 'tv_postDescription'", TextView.class);
    target.tv_expireTime = Utils.findRequiredViewAsType(source, R.id.tv_expireTime, "field 'tv_expireTime'", TextView.class);
    target.tv_contributeDonation = Utils.findRequiredViewAsType(source, R.id.tv_contributeDonation, "field 'tv_contributeDonation'", TextView.class);
    target.iv_post = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'iv_post'", ImageView.class);
    target.iv_profilePic = Utils.findRequiredViewAsType(source, R.id.iv_profilePic, "field 'iv_profilePic'", ImageView.class);
    target.tv_read_more = Utils.findRequiredViewAsType(source, R.id.tv_read_more, "field 'tv_read_more'", TextView.class);
    // These three fields are declared as plain View in the holder, so no type cast is requested,
    // unlike the TextView, ImageView and ProgressBar lookups around them.
    target.rl_closedate = Utils.findRequiredView(source, R.id.rl_closedate, "field 'rl_closedate'");
    target.tv_minimumDonation = Utils.findRequiredViewAsType(source, R.id.tv_minimumDonation, "field 'tv_minimumDonation'", TextView.class);
    target.tv_needed = Utils.findRequiredViewAsType(source, R.id.tv_needed, "field 'tv_needed'", TextView.class);
    target.tv_donated_percent = Utils.findRequiredViewAsType(source, R.id.tv_donated_percent, "field 'tv_donated_percent'", TextView.class);
    target.tv_amountNeeded = Utils.findRequiredViewAsType(source, R.id.tv_amountNeeded, "field 'tv_amountNeeded'", TextView.class);
    target.ll_progressBar = Utils.findRequiredView(source, R.id.ll_progressBar, "field 'll_progressBar'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.scrolling_card = Utils.findRequiredView(source, R.id.scrolling_card, "field 'scrolling_card'");
    target.btn_donate = Utils.findRequiredViewAsType(source, R.id.btn_donate, "field 'btn_donate'", TextView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.like_icon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'like_icon'", ImageView.class);
    target.post_likes_count = Utils.findRequiredViewAsType(source, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
  }

  /**
   * Subclasses that override unbind must still call this version so the holder's fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DonationsAdapter.DonationsViewHolder target = this.target;
    // A second unbind fails loudly here instead of clearing an already-empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is dropped first; the local copy is then used to null its fields.
    this.target = null;

    // Releases the holder's references to the row's widgets; any later use of these fields on the
    // holder will see null.
    target.tv_profileName = null;
    target.tv_postType = null;
    target.tv_postTime = null;
    target.tv_title = null;
    target.tv_postDescription = null;
    target.tv_expireTime = null;
    target.tv_contributeDonation = null;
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
    target.scrolling_card = null;
    target.btn_donate = null;
    target.share_icon = null;
    target.like_icon = null;
    target.post_likes_count = null;
  }
}
