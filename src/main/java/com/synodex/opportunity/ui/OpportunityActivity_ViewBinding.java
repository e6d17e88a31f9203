/*
 * Connects OpportunityActivity's five annotated fields to views in its layout by id. The
 * constructor looks up each view and fails if one is missing or of the wrong type. unbind sets the
 * fields back to null and may run only once. No click listeners are wired here, since the activity
 * attaches its own.
 */
package com.synodex.opportunity.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.synodex.R;

public class OpportunityActivity_ViewBinding implements Unbinder {
  private OpportunityActivity target;

  @UiThread
  public OpportunityActivity_ViewBinding(OpportunityActivity target) {
    // Searches the whole window's decor view, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpportunityActivity_ViewBinding(OpportunityActivity target, View source) {
    this.target = target;

    target.tabLayoutGroups = Utils.findRequiredViewAsType(source, R.id.tabs_groups, "field 'tabLayoutGroups'", TabLayout.class);
    target.viewPagerGroups = Utils.findRequiredViewAsType(source, R.id.viewpager_groups, "field 'viewPagerGroups'", ViewPager.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.activity_groups, "field 'mainLayout'");
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab_opportunity, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunityActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutGroups = null;
    target.viewPagerGroups = null;
    target.mainLayout = null;
    target.tvActivityTitle = null;
    target.fab = null;
  }
}
