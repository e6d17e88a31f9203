/*
 * Builds the mentorship home screen as a TabLayout driven by a ViewPager, whose adapter gets a
 * suggested page and a sent page, plus a received page when Utility.isMentor is true. onCreateView
 * binds the views, fills the adapter in setupViewPager, then links the tabs to the pager. The
 * starting page is picked from Constants.MENTOR_NOTIFICATION_TYPE. Each page fragment is found by
 * a tag built from the pager id and its position, and setData is called on it so it reloads when
 * shown. onTabsRefresh and updateMentorReceivedTab append a received page later and notify the
 * adapter.
 */
package com.synodex.mentorship.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.mentorship.adapter.MentorViewPagerAdapter;
import com.synodex.mentorship.interfaces.TabsRefreshListener;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

/**
 * Home fragment of the mentorship section, hosting the suggested, sent and received tabs.
 */
public class FragmentMentorHome extends Fragment implements TabsRefreshListener {

    /**
     * Both fields are null until ButterKnife.bind runs in onCreateView, so anything touching them
     * must come after that call.
     */
    @BindView(R.id.tabLayout_mentor)
    TabLayout tabLayout;

    @BindView(R.id.vp_mentor)
    ViewPager vp_mentor;
    /**
     * Created in setupViewPager; onTabsRefresh and updateMentorReceivedTab dereference it, so they
     * only work once onCreateView has run.
     */
    private MentorViewPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mentor_home, container, false);
        // Must come before setupViewPager, which reads vp_mentor.
        ButterKnife.bind(this, view);
        setupViewPager();
        // Called after the adapter is set so the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(vp_mentor);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the current page through this fragment's child fragment manager, the same one
        // setupViewPager gives the adapter. fr stays null until that page fragment has been added.
        Fragment fr = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_mentor + ":" + vp_mentor.getCurrentItem());
        // The cast relies on position 0 holding FragmentSuggestedMentor, which setupViewPager adds
        // first; other starting pages are not refreshed here.
        if (vp_mentor.getCurrentItem() == 0 && fr != null) {
            FragmentSuggestedMentor mentor = (FragmentSuggestedMentor) fr;
            mentor.setData();
        }
    }

    public void setupViewPager() {
        // Keeps one page on each side of the current one created.
        vp_mentor.setOffscreenPageLimit(1);
        adapter = new MentorViewPagerAdapter(getChildFragmentManager());
        // Passes this fragment as the TabsRefreshListener, so the suggested page can call
        // onTabsRefresh.
        adapter.addFragment(FragmentSuggestedMentor.getInstance(this), "SUGGESTED");
        adapter.addFragment(FragmentSendMentorReq.getInstance(), "SENT");
        // With this page the adapter holds three pages; without it, two.
        if (Utility.isMentor(getActivity())) {
            adapter.addFragment(FragmentReceivedMentorReq.getInstance(), "RECEIVED");
        }
        vp_mentor.setAdapter(adapter);
        // Position 2 is the received page, which exists only when the user is a mentor; position 1
        // is the sent page.
        if (Constants.MENTOR_NOTIFICATION_TYPE.equalsIgnoreCase("mentorship.sendrequest")) {
            vp_mentor.setCurrentItem(2);
        } else if (Constants.MENTOR_NOTIFICATION_TYPE.equalsIgnoreCase("mentorship.acceptrequest")) {
            vp_mentor.setCurrentItem(1);
        }
        vp_mentor.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Fragment fr = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_mentor + ":" + vp_mentor.getCurrentItem());
                // instanceof also filters out a null lookup, so a page not yet added is skipped.
                if (fr instanceof FragmentSuggestedMentor) {
                    FragmentSuggestedMentor mentor = (FragmentSuggestedMentor) fr;
                    mentor.setData();
                } else if (fr instanceof FragmentSendMentorReq) {
                    FragmentSendMentorReq mentor = (FragmentSendMentorReq) fr;
                    mentor.setData();
                } else if (fr instanceof FragmentReceivedMentorReq) {
                    FragmentReceivedMentorReq mentor = (FragmentReceivedMentorReq) fr;
                    mentor.setData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    @Override
    public void onTabsRefresh(boolean status) {
        // The status flag is not read; each call appends a RECEIVED page and the notify rebuilds
        // the tabs.
        adapter.addFragment(new FragmentReceivedMentorReq(), "RECEIVED");
        adapter.notifyDataSetChanged();
    }


    public void updateMentorReceivedTab(int count) {
        // Adds the received page only for a nonzero count while the adapter has not reached three
        // pages, e.g. count 4 with two pages adds it; with three pages nothing happens.
        if (count != 0 && adapter.getCount() != 3) {
            adapter.addFragment(new FragmentReceivedMentorReq(), "RECEIVED");
            adapter.notifyDataSetChanged();
        }
    }
}
