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

    /**
     * FragmentMentorHome finds its pages by their "android:switcher:" tag, which holds this id: the
     * position, as a FragmentPagerAdapter keys its pages unless told otherwise.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addFragment(Fragment fragment, String title) {
        addFrag(fragment, title);
    }
}
