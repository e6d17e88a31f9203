/*
 * Binds the views of the ProfileActivity layout to the activity's fields, wires three click
 * handlers, and undoes all of it on unbind. The one-argument constructor passes the window's decor
 * view as the root. The two-argument constructor looks up each id under that root and assigns the
 * matching field on the target. It also keeps the three clickable views so their listeners can be
 * detached later. unbind releases everything and works once per binding, because it clears the
 * target reference before anything else.
 */
package com.synodex.profile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

/**
 * Between construction and unbind, the state is the target plus the three views that received
 * click listeners.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null means the bindings are
   * already released.
   */
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener from the edit view, since the target's field
   * is nulled before that point.
   */
  private View tvEditView;

  /**
   * Stored for the same reason as tvEditView, for the back button's listener.
   */
  private View menuBackView;

  /**
   * Stored for the same reason as tvEditView, for the delete row's listener.
   */
  private View rlDeleteView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, so the layout must contain
    // every id bound here; the quoted field name only feeds that error message.
    target.activityProfile = Utils.findRequiredView(source, R.id.activity_profile, "field 'activityProfile'");
    target.imgProfileIcon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'imgProfileIcon'", ImageView.class);
    // Fetched as a plain View first so the same instance can be cast into the field and also get a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'selectImage'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap
    // does not start two image selections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tvDesignation'", TextView.class);
    target.tv_membership_id = Utils.findRequiredViewAsType(source, R.id.tv_membership_id, "field 'tv_membership_id'", TextView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.tv_hostel = Utils.findRequiredViewAsType(source, R.id.tv_hostel, "field 'tv_hostel'", TextView.class);
    target.tv_course_batch = Utils.findRequiredViewAsType(source, R.id.tv_course_batch, "field 'tv_course_batch'", TextView.class);
    // The four ViewPager and TabLayout pairs are bound independently; nothing here links a tab
    // layout to its pager.
    target.viewPagerProfile = Utils.findRequiredViewAsType(source, R.id.viewpager_profile, "field 'viewPagerProfile'", ViewPager.class);
    target.viewPagerProfileWork = Utils.findRequiredViewAsType(source, R.id.viewpager_profile_work, "field 'viewPagerProfileWork'", ViewPager.class);
    target.viewPagerProfileEdu = Utils.findRequiredViewAsType(source, R.id.viewpager_education, "field 'viewPagerProfileEdu'", ViewPager.class);
    target.viewPagerProfileChngPswd = Utils.findRequiredViewAsType(source, R.id.viewpager_pswd_change, "field 'viewPagerProfileChngPswd'", ViewPager.class);
    target.tabLayoutProfile = Utils.findRequiredViewAsType(source, R.id.tabs_profile, "field 'tabLayoutProfile'", TabLayout.class);
    target.tabLayoutProfileWork = Utils.findRequiredViewAsType(source, R.id.tabs_profile_work, "field 'tabLayoutProfileWork'", TabLayout.class);
    target.tabLayoutProfileEdu = Utils.findRequiredViewAsType(source, R.id.tabs_education, "field 'tabLayoutProfileEdu'", TabLayout.class);
    target.tabLayoutProfileChngPswd = Utils.findRequiredViewAsType(source, R.id.tabs_pswd_change, "field 'tabLayoutProfileChngPswd'", TabLayout.class);
    target.cv_pswd_change = Utils.findRequiredViewAsType(source, R.id.cv_pswd_change, "field 'cv_pswd_change'", CardView.class);
    target.Blockbutton = Utils.findRequiredViewAsType(source, R.id.Block_button, "field 'Blockbutton'", Button.class);
    target.llblock = Utils.findRequiredViewAsType(source, R.id.ll_block, "field 'llblock'", LinearLayout.class);
    target.textblock = Utils.findRequiredViewAsType(source, R.id.text_block, "field 'textblock'", TextView.class);
    // The back button is routed straight to the activity's onBackPressed.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onBackPressed'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", AppCompatImageButton.class);
    menuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // A click on the whole rl_delete row calls onUserChatClick, while menu_delete inside it is
    // bound only as a field.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onUserChatClick'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserChatClick();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind ends here with an exception instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call trips the guard above.
    this.target = null;

    // Dropping every field reference lets the activity stop holding on to its view tree.
    target.activityProfile = null;
    target.imgProfileIcon = null;
    target.tv_edit = null;
    target.tvProfileName = null;
    target.tvDesignation = null;
    target.tv_membership_id = null;
    target.tvActivityTitle = null;
    target.tv_hostel = null;
    target.tv_course_batch = null;
    target.viewPagerProfile = null;
    target.viewPagerProfileWork = null;
    target.viewPagerProfileEdu = null;
    target.viewPagerProfileChngPswd = null;
    target.tabLayoutProfile = null;
    target.tabLayoutProfileWork = null;
    target.tabLayoutProfileEdu = null;
    target.tabLayoutProfileChngPswd = null;
    target.cv_pswd_change = null;
    target.Blockbutton = null;
    target.llblock = null;
    target.textblock = null;
    target.menu_back = null;
    target.rl_delete = null;
    target.menu_delete = null;

    // Listeners are removed through the stored views, because the target's matching fields are
    // already null at this point.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
