/*
 * Feeds a pager with one GrowthDetectionFragment per title, each built from its page position.
 */
package com.zaldator.healthy.healthRecord.activity.secondadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldator.healthy.healthRecord.fragment.GrowthDetectionFragment;

public class GrowthDetectionAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count and each entry is that page's title, so it must not be null.
     */
    private String[] titles;

    public GrowthDetectionAdapter(FragmentManager fm,String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return GrowthDetectionFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
