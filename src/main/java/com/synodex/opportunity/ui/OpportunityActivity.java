/*
 * Shows opportunities in three tabs, Jobs, Leads and Internships, under the drawer, each tab an
 * OpportunityFragment built from the slug and post name in the launching intent. After binding
 * views it reads those extras, stores the user's id in Constants, builds the pager and tabs, then
 * attaches the tab listener. A floating button opens CreateJobActivity for users whose type is not
 * student, carrying the chosen tab name and category. Certain slugs and post names hide that
 * button.
 */
package com.synodex.opportunity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

public class OpportunityActivity extends DrawerBaseActivity {
    @BindView(R.id.fab_opportunity)
    FloatingActionButton fab;
    @BindView(R.id.tabs_groups)
    TabLayout tabLayoutGroups;
    @BindView(R.id.viewpager_groups)
    ViewPager viewPagerGroups;
    @BindView(R.id.activity_groups)
    View mainLayout;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    private String[] tabNames = {"Jobs", "Leads", "Internships"};
    private ViewPagerAdapter adapter;
    /**
     * Starts empty and changes only in the tab listener, which is attached after the tabs are set
     * up, so it stays empty until the user selects a tab.
     */
    String currentTabName = "";
    private String search, postName = "", postType = "", slug = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_opportunity);
        ButterKnife.bind(this);

        postName = getIntent().getStringExtra("postname");
        slug = getIntent().getStringExtra("slug");
        // Any of these extras is null when absent; setFabButton turns a null slug or postName into
        // an empty string before comparing.
        postType = getIntent().getStringExtra("post_type");

        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());

        initViews();
        clickListener();
    }

    private void clickListener() {

        tabLayoutGroups.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Offline, the error is shown and neither currentTabName nor the button is
                // updated.
                if (Utility.isConnectedToInternet(getApplicationContext())) {
                    viewPagerGroups.setCurrentItem(tab.getPosition());
                    currentTabName = tab.getText().toString();
                    setFabButton();
                } else {
                    Utility.displayErrorMessage(mainLayout, getString(R.string.error_internet_connection));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViews() {

        initViewPager();
        tvActivityTitle.setText(R.string.opportunities);

        // Students never see the button; for others setFabButton may still hide it, and the click
        // handler is attached either way.
        if (!Constants.USER_TYPE.equalsIgnoreCase("student")) {
            setFabButton();
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createJob();
                }
            });
        } else {
            fab.setVisibility(View.GONE);
        }
    }

    void createJob(){
        Intent intent = new Intent(this, CreateJobActivity.class);
        intent.putExtra("newjob", "newjob");
        intent.putExtra("CREATE", currentTabName);
        // Falls back to post_type when no slug was given: with slug empty and post_type "jobs",
        // CATEGORY_ID is "jobs". The field itself is overwritten, so later calls to setFabButton
        // see the post type as the slug.
        if (TextUtils.isEmpty(slug)) {
            slug = postType;
        }
        intent.putExtra("CATEGORY_ID", slug);
        startActivityForResult(intent, 11);
    }

    private void setFabButton() {
        // Normalizes nulls so the comparisons below cannot fail on a missing extra.
        if (slug == null) slug = "";
        if (postName == null) postName = "";

        // Slug must equal newsletter or blogs, and post name must equal Documents or My institute,
        // ignoring case, or contain webinar in any case; for example, "Upcoming Webinars"
        // lowercases to "upcoming webinars" and hides the button. Nothing here shows it again.
        if (slug.equalsIgnoreCase("newsletter") || slug.equalsIgnoreCase("blogs")
                || postName.equalsIgnoreCase("Documents") || postName.toLowerCase().contains("webinar")
                || postName.equalsIgnoreCase("My institute")) {
            fab.hide();
            fab.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the value is already in place when the inherited onResume
        // runs.
        selectedActivityNumber = 5;
        super.onResume();
    }

    public void showSnackbarOnFrag(String msg) {
        Utility.displayErrorMessage(mainLayout, msg);
    }

    private void initViewPager() {

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < tabNames.length; ++i) {
            adapter.addFrag(OpportunityFragment.newInstance(slug, postName, tabNames[i]), tabNames[i]);
        }
        viewPagerGroups.setAdapter(adapter);
        // With three tabs, a limit of 2 keeps every page in memory from any position, so switching
        // tabs does not rebuild a fragment.
        viewPagerGroups.setOffscreenPageLimit(2);
        viewPagerGroups.getAdapter().notifyDataSetChanged();
        tabLayoutGroups.setupWithViewPager(viewPagerGroups);
    }
}
