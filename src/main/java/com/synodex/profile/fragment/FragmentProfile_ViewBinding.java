/*
 * Binds the profile fragment's views from an inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's matching field. It also puts click listeners
 * on the YouTube text view and the edit image, so clicks call openYoutube and OnEditClick. unbind
 * reverses this: it nulls every field it set and removes both listeners, and it works only once
 * per binding. The constructor must run on the UI thread after inflation and before the fragment
 * reads any of these fields.
 */
package com.synodex.profile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentProfile_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private FragmentProfile target;

  /**
   * Kept only so unbind can remove the click listener it placed on the YouTube view.
   */
  private View youtubeClickView;

  private View btnEditClickView;

  @UiThread
  public FragmentProfile_ViewBinding(final FragmentProfile target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the message names the
    // field, so a layout without one of these ids fails during binding instead of leaving a null
    // field.
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'email'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    target.facebookId = Utils.findRequiredViewAsType(source, R.id.tv_facebook, "field 'facebookId'", TextView.class);
    target.linkedinId = Utils.findRequiredViewAsType(source, R.id.tv_linkedin, "field 'linkedinId'", TextView.class);
    target.twitterId = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'twitterId'", TextView.class);
    target.googleId = Utils.findRequiredViewAsType(source, R.id.tv_google, "field 'googleId'", TextView.class);
    // The view is looked up once and used twice: castView puts it in the field, throwing if it is
    // not a TextView, and it then gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_youtube, "field 'youtubeId' and method 'openYoutube'");
    target.youtubeId = Utils.castView(view, R.id.tv_youtube, "field 'youtubeId'", TextView.class);
    youtubeClickView = view;
    // Debounced listener: a quick second click is ignored until the first has been handled, so
    // openYoutube does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openYoutube();
      }
    });
    target.permenantAddr = Utils.findRequiredViewAsType(source, R.id.tv_per_address, "field 'permenantAddr'", TextView.class);
    target.residentialAddr = Utils.findRequiredViewAsType(source, R.id.tv_res_address, "field 'residentialAddr'", TextView.class);
    target.supported_cayses = Utils.findRequiredViewAsType(source, R.id.tv_supported_cayses, "field 'supported_cayses'", TextView.class);
    target.email_label = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'email_label'", TextView.class);
    target.name_label = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'name_label'", TextView.class);
    target.phone_label = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'phone_label'", TextView.class);
    target.facebookId_label = Utils.findRequiredViewAsType(source, R.id.tv_facebook_label, "field 'facebookId_label'", TextView.class);
    target.linkedinId_label = Utils.findRequiredViewAsType(source, R.id.tv_linkedin_label, "field 'linkedinId_label'", TextView.class);
    target.twitterId_label = Utils.findRequiredViewAsType(source, R.id.tv_twitter_label, "field 'twitterId_label'", TextView.class);
    target.googleId_label = Utils.findRequiredViewAsType(source, R.id.tv_google_label, "field 'googleId_label'", TextView.class);
    target.youtubeId_label = Utils.findRequiredViewAsType(source, R.id.tv_youtube_label, "field 'youtubeId_label'", TextView.class);
    target.permenantAddr_label = Utils.findRequiredViewAsType(source, R.id.tv_per_address_label, "field 'permenantAddr_label'", TextView.class);
    target.residentialAddr_label = Utils.findRequiredViewAsType(source, R.id.tv_res_address_label, "field 'residentialAddr_label'", TextView.class);
    target.supported_cayses_label = Utils.findRequiredViewAsType(source, R.id.tv_supported_cayses_label, "field 'supported_cayses_label'", TextView.class);
    // Same pattern as the YouTube view, but the cast is to ImageView, so a btn_edit of another
    // widget type throws here.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'OnEditClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    btnEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentProfile target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_record_found = null;
    target.email = null;
    target.name = null;
    target.phone = null;
    target.facebookId = null;
    target.linkedinId = null;
    target.twitterId = null;
    target.googleId = null;
    target.youtubeId = null;
    target.permenantAddr = null;
    target.residentialAddr = null;
    target.supported_cayses = null;
    target.email_label = null;
    target.name_label = null;
    target.phone_label = null;
    target.facebookId_label = null;
    target.linkedinId_label = null;
    target.twitterId_label = null;
    target.googleId_label = null;
    target.youtubeId_label = null;
    target.permenantAddr_label = null;
    target.residentialAddr_label = null;
    target.supported_cayses_label = null;
    target.btn_edit = null;

    // Removing the listeners drops each view's reference back to the fragment through the
    // anonymous listener.
    youtubeClickView.setOnClickListener(null);
    youtubeClickView = null;
    btnEditClickView.setOnClickListener(null);
    btnEditClickView = null;
  }
}
