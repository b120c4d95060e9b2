/*
 * Shows record pages of one type in a pager with one tab per year, newest first. The year list is
 * built once when the class loads and is shared by every instance. initData reads the type, then
 * gives the pager an adapter that creates a HealthRecordFragment for that type and the year at
 * each position, and finally links the tab strip to the pager.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HealthRecordTabFragment extends BaseFragment {
    @BindView(R.id.recyclerview_tab)
    RecyclerTabLayout recyclerviewTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    int type = 0;

    /**
     * Runs from the current year down to 2009 inclusive, so it holds the current year minus 2008
     * entries, with position 0 being the current year. Being static, it is computed once per
     * process and does not gain a new year until the process restarts.
     */
    public static final List<String> years = new ArrayList<>();

    static {
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = maxYear; year >= 2009; year--)
            years.add(String.valueOf(year));
    }

    public static HealthRecordTabFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        HealthRecordTabFragment fragment = new HealthRecordTabFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_fragment_record_tab;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        // The anonymous adapter reads the type field each time getItem runs. FragmentPagerAdapter
        // calls getItem only when no fragment exists yet for a position, so the type must be read
        // before the adapter is set.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragment(position);
            }

            public HealthRecordFragment getFragment(int position) {
                return HealthRecordFragment.newInstance(type, years.get(position));
            }


            @Override
            public int getCount() {
                return years.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return years.get(position);
            }
        });
        recyclerviewTab.setUpWithViewPager(viewPager);

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }
}
