/*
 * Looks up the dashboard activity's views by resource id, stores them in the activity's fields,
 * and routes their clicks to the activity; unbind reverses all of this. The constructor runs on
 * the UI thread, and when it returns every bound field on the activity is non-null. unbind may run
 * only once after that, and it leaves those fields null again. Each clickable view is also kept in
 * a private field here so its listener can be removed later. Nineteen views get click listeners:
 * menu_search calls startChatActivity, and the other eighteen all call handleClick.
 */
package com.synodex.dashboard.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class DashboardHomeActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DashboardHomeActivityNew target;

  /**
   * Each view* field holds a clickable view only so that unbind can detach its listener and drop
   * the reference.
   */
  private View viewMenuSearch;

  private View viewImgAllupdates;

  private View viewTvAllupdates;

  private View viewImgWebinars;

  private View viewTvWebinars;

  private View viewImgEvents;

  private View viewTvEvents;

  private View viewImgJobs;

  private View viewTvJobs;

  private View viewImgMentorship;

  private View viewTvMentorship;

  private View viewImgGroups;

  private View viewTvGroups;

  /**
   * The six layout containers from here on are click targets with no matching field on the
   * activity, so these fields are the binding's only hold on them.
   */
  private View viewLayoutJobs;

  private View viewLayoutMentorships;

  private View viewLayoutGroups;

  private View viewLayoutAllupdates;

  private View viewLayoutWebinars;

  private View viewLayoutEvents;

  @UiThread
  public DashboardHomeActivityNew_ViewBinding(DashboardHomeActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardHomeActivityNew_ViewBinding(final DashboardHomeActivityNew target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so one lookup serves both.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.menu_search, "field 'img_search' and method 'startChatActivity'");
    target.img_search = Utils.castView(view, R.id.menu_search, "field 'img_search'", ImageView.class);
    viewMenuSearch = view;
    // A DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls through the final constructor parameter, not this.target. Clearing
        // this.target in unbind therefore does not silence it; only removing the listener does.
        target.startChatActivity();
      }
    });
    target.layout_alumni_nearby = Utils.findRequiredViewAsType(source, R.id.layout_alumni_nearby, "field 'layout_alumni_nearby'", RelativeLayout.class);
    target.img_loaction_pointer = Utils.findRequiredViewAsType(source, R.id.img_loaction_pointer, "field 'img_loaction_pointer'", ImageView.class);
    target.tv_loaction_ = Utils.findRequiredViewAsType(source, R.id.tv_loaction_, "field 'tv_loaction_'", TextView.class);
    target.img_arrow_network = Utils.findRequiredViewAsType(source, R.id.img_arrow_network, "field 'img_arrow_network'", ImageView.class);
    // The image and the text of each section both call handleClick with the clicked view. That
    // view is the only thing that tells the eighteen sources apart.
    view = Utils.findRequiredView(source, R.id.img_allupdates, "field 'img_allupdates' and method 'handleClick'");
    target.img_allupdates = Utils.castView(view, R.id.img_allupdates, "field 'img_allupdates'", ImageView.class);
    viewImgAllupdates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allupdates, "field 'tv_allupdates' and method 'handleClick'");
    target.tv_allupdates = Utils.castView(view, R.id.tv_allupdates, "field 'tv_allupdates'", TextView.class);
    viewTvAllupdates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_webinars, "field 'img_webinars' and method 'handleClick'");
    target.img_webinars = Utils.castView(view, R.id.img_webinars, "field 'img_webinars'", ImageView.class);
    viewImgWebinars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webinars, "field 'tv_webinars' and method 'handleClick'");
    target.tv_webinars = Utils.castView(view, R.id.tv_webinars, "field 'tv_webinars'", TextView.class);
    viewTvWebinars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_events, "field 'img_events' and method 'handleClick'");
    target.img_events = Utils.castView(view, R.id.img_events, "field 'img_events'", ImageView.class);
    viewImgEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_events, "field 'tv_events' and method 'handleClick'");
    target.tv_events = Utils.castView(view, R.id.tv_events, "field 'tv_events'", TextView.class);
    viewTvEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    // Jobs, mentorship and groups repeat the image-plus-text pattern. Adding a section means
    // adding a lookup and listener here, a view field for the listener, and matching clears in
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_jobs, "field 'img_jobs' and method 'handleClick'");
    target.img_jobs = Utils.castView(view, R.id.img_jobs, "field 'img_jobs'", ImageView.class);
    viewImgJobs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jobs, "field 'tv_jobs' and method 'handleClick'");
    target.tv_jobs = Utils.castView(view, R.id.tv_jobs, "field 'tv_jobs'", TextView.class);
    viewTvJobs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mentorship, "field 'img_mentorship' and method 'handleClick'");
    target.img_mentorship = Utils.castView(view, R.id.img_mentorship, "field 'img_mentorship'", ImageView.class);
    viewImgMentorship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mentorship, "field 'tv_mentorship' and method 'handleClick'");
    target.tv_mentorship = Utils.castView(view, R.id.tv_mentorship, "field 'tv_mentorship'", TextView.class);
    viewTvMentorship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_groups, "field 'img_groups' and method 'handleClick'");
    target.img_groups = Utils.castView(view, R.id.img_groups, "field 'img_groups'", ImageView.class);
    viewImgGroups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_groups, "field 'tv_groups' and method 'handleClick'");
    target.tv_groups = Utils.castView(view, R.id.tv_groups, "field 'tv_groups'", TextView.class);
    viewTvGroups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    // parentView is fetched as a plain View because no cast is requested. The lookups from here to
    // the layouts only assign fields and register no listeners.
    target.parentView = Utils.findRequiredView(source, R.id.activity_home, "field 'parentView'");
    target.layoutDrawerList = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'layoutDrawerList'", RelativeLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.banner_institute = Utils.findRequiredViewAsType(source, R.id.banner_institute, "field 'banner_institute'", ImageView.class);
    target.menu_back = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menu_back'", ImageButton.class);
    // Containers are bound for clicks only: the description names just the method, and nothing is
    // stored on the activity. handleClick receives the layout itself as v, whose id differs from
    // the image and text ids of the same section.
    view = Utils.findRequiredView(source, R.id.layout_jobs, "method 'handleClick'");
    viewLayoutJobs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mentorships, "method 'handleClick'");
    viewLayoutMentorships = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_groups, "method 'handleClick'");
    viewLayoutGroups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_allupdates, "method 'handleClick'");
    viewLayoutAllupdates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_webinars, "method 'handleClick'");
    viewLayoutWebinars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_events, "method 'handleClick'");
    viewLayoutEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardHomeActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from this point the binding counts as released and any repeat call hits
    // the check above.
    this.target = null;

    // Nulls exactly the activity fields the constructor assigned. Code in the activity that reads
    // them after unbind sees null.
    target.mToolbar = null;
    target.img_search = null;
    target.layout_alumni_nearby = null;
    target.img_loaction_pointer = null;
    target.tv_loaction_ = null;
    target.img_arrow_network = null;
    target.img_allupdates = null;
    target.tv_allupdates = null;
    target.img_webinars = null;
    target.tv_webinars = null;
    target.img_events = null;
    target.tv_events = null;
    target.img_jobs = null;
    target.tv_jobs = null;
    target.img_mentorship = null;
    target.tv_mentorship = null;
    target.img_groups = null;
    target.tv_groups = null;
    target.parentView = null;
    target.layoutDrawerList = null;
    target.tvActivityTitle = null;
    target.banner_institute = null;
    target.menu_back = null;

    // Listeners are removed before the references are dropped. This step is what stops clicks
    // reaching the activity, since each listener holds the activity directly.
    viewMenuSearch.setOnClickListener(null);
    viewMenuSearch = null;
    viewImgAllupdates.setOnClickListener(null);
    viewImgAllupdates = null;
    viewTvAllupdates.setOnClickListener(null);
    viewTvAllupdates = null;
    viewImgWebinars.setOnClickListener(null);
    viewImgWebinars = null;
    viewTvWebinars.setOnClickListener(null);
    viewTvWebinars = null;
    viewImgEvents.setOnClickListener(null);
    viewImgEvents = null;
    viewTvEvents.setOnClickListener(null);
    viewTvEvents = null;
    viewImgJobs.setOnClickListener(null);
    viewImgJobs = null;
    viewTvJobs.setOnClickListener(null);
    viewTvJobs = null;
    viewImgMentorship.setOnClickListener(null);
    viewImgMentorship = null;
    viewTvMentorship.setOnClickListener(null);
    viewTvMentorship = null;
    viewImgGroups.setOnClickListener(null);
    viewImgGroups = null;
    viewTvGroups.setOnClickListener(null);
    viewTvGroups = null;
    // The layout containers are released the same way, even though the activity never held them.
    viewLayoutJobs.setOnClickListener(null);
    viewLayoutJobs = null;
    viewLayoutMentorships.setOnClickListener(null);
    viewLayoutMentorships = null;
    viewLayoutGroups.setOnClickListener(null);
    viewLayoutGroups = null;
    viewLayoutAllupdates.setOnClickListener(null);
    viewLayoutAllupdates = null;
    viewLayoutWebinars.setOnClickListener(null);
    viewLayoutWebinars = null;
    viewLayoutEvents.setOnClickListener(null);
    viewLayoutEvents = null;
  }
}
