/*
 * Assigns FragmentMentorHome's tab layout and view pager fields from the inflated view, and on
 * unbind sets them back to null.
 */
package com.synodex.mentorship.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

public class FragmentMentorHome_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind is detected.
   */
  private FragmentMentorHome target;

  @UiThread
  public FragmentMentorHome_ViewBinding(FragmentMentorHome target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type; the quoted string names the field in that
    // error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_mentor, "field 'tabLayout'", TabLayout.class);
    target.vp_mentor = Utils.findRequiredViewAsType(source, R.id.vp_mentor, "field 'vp_mentor'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMentorHome target = this.target;
    // unbind works only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp_mentor = null;
  }
}
