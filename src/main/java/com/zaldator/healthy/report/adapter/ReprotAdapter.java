/*
 * Supplies two fixed InspectioinFragment pages for a ViewPager, and each page has its own tab
 * title.
 */
package com.zaldator.healthy.report.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldator.healthy.report.fragment.InspectioinFragment;

public class ReprotAdapter extends FragmentPagerAdapter {
    public ReprotAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // The page index and the fragment argument run opposite ways: page 0 gets 2 and page 1
        // gets 1.
        return InspectioinFragment.newInstance(i==0?2:1);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position==0?"检查报告":"检验报告";
    }
}
