/*
 * Binds the home activity's views. It assigns seven view fields on the activity and attaches
 * debounced click listeners to seven views, each of which calls its own no-argument method on the
 * activity. The profile image is both a field and a click target, while the six buttons are click
 * targets only. unbind clears the fields, removes every listener, and may be called only once.
 */
package com.synodex.dashboard.ui;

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

public class DashboardHomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the check at the top of unbind relies on that.
   */
  private DashboardHomeActivity target;

  private View viewImagePerson;

  /**
   * The button views are held only so that unbind can detach their listeners, because the activity
   * has no fields for them.
   */
  private View viewBtnAllUpdate;

  private View viewBtnNetwork;

  private View viewBtnMentorship;

  private View viewBtnExclusive;

  private View viewBtnMore;

  private View viewBtnHomeEdit;

  @UiThread
  public DashboardHomeActivity_ViewBinding(DashboardHomeActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardHomeActivity_ViewBinding(final DashboardHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvNetworkCount = Utils.findRequiredViewAsType(source, R.id.tv_network_count, "field 'tvNetworkCount'", TextView.class);
    target.tvMentorshipCount = Utils.findRequiredViewAsType(source, R.id.tv_mentorship_count, "field 'tvMentorshipCount'", TextView.class);
    target.tvAllUpdate = Utils.findRequiredViewAsType(source, R.id.tv_all_update, "field 'tvAllUpdate'", TextView.class);
    // The description names both the field and the handler, so the exception for a missing
    // image_person mentions both.
    view = Utils.findRequiredView(source, R.id.image_person, "field 'imageViewPerson' and method 'onClickProfileImage'");
    target.imageViewPerson = Utils.castView(view, R.id.image_person, "field 'imageViewPerson'", ImageView.class);
    viewImagePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfileImage();
      }
    });
    // The progressBar id is bound to a field with a different name. Both the id and the
    // ProgressBar cast must keep matching the layout, or binding throws.
    target.progressBarProfileComplete = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBarProfileComplete'", ProgressBar.class);
    target.parentView = Utils.findRequiredView(source, R.id.activity_home, "field 'parentView'");
    // Each button has its own handler, and that handler receives no view, so the activity cannot
    // tell which view was clicked. Sharing one handler between buttons would need a View
    // parameter.
    view = Utils.findRequiredView(source, R.id.btn_all_update, "method 'onClickAllUpdate'");
    viewBtnAllUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAllUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_network, "method 'onClickNetwork'");
    viewBtnNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mentorship, "method 'onClickMentorship'");
    viewBtnMentorship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMentorship();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exclusive, "method 'onClickExclusive'");
    viewBtnExclusive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExclusive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onClickMore'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMore();
      }
    });
    // The handler name starts in upper case and must match the activity's method exactly.
    view = Utils.findRequiredView(source, R.id.btn_home_edit, "method 'OnEditClick'");
    viewBtnHomeEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardHomeActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvNetworkCount = null;
    target.tvMentorshipCount = null;
    target.tvAllUpdate = null;
    target.imageViewPerson = null;
    target.progressBarProfileComplete = null;
    target.parentView = null;

    // Detaching each listener is what stops clicks from calling into the activity after unbind,
    // since the listeners capture it directly.
    viewImagePerson.setOnClickListener(null);
    viewImagePerson = null;
    viewBtnAllUpdate.setOnClickListener(null);
    viewBtnAllUpdate = null;
    viewBtnNetwork.setOnClickListener(null);
    viewBtnNetwork = null;
    viewBtnMentorship.setOnClickListener(null);
    viewBtnMentorship = null;
    viewBtnExclusive.setOnClickListener(null);
    viewBtnExclusive = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnHomeEdit.setOnClickListener(null);
    viewBtnHomeEdit = null;
  }
}
