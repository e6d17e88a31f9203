package com.synodex.mentorship.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.synodex.dashboard.adapter.ViewPagerAdapter;

/**
 * The mentorship tabs' pager: a ViewPagerAdapter whose pages are added with addFragment.
 */
public class MentorViewPagerAdapter extends ViewPagerAdapter {

    public MentorViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        addFrag(fragment, title);
    }
}
