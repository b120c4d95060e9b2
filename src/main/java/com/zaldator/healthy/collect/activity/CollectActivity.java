/*
 * Shows the user's saved doctors and saved hospitals as two swipeable pages. ButterKnife fills the
 * annotated view fields from activity_collect, and initViews sets a toolbar with a back button.
 * initData attaches a pager adapter whose page count and tab titles both come from one two-entry
 * array, then lets the TabLayout mirror the pager. Each page loads its own list, so refresh and
 * initListeners have nothing to do here.
 */
package com.zaldator.healthy.collect.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.collect.fragment.DoctorFragment;
import com.zaldator.healthy.collect.fragment.HospitalFragment;

/**
 * 我的收藏：医生、医院两个标签页，各自由 DoctorFragment / HospitalFragment 加载收藏列表。
 */
public class CollectActivity extends BaseActivity<BaseInterface> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Needs only a Context and passes no extras, because the screen reads nothing from its Intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "我的收藏");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        final String[] titles = {"医生", "医院"};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to the doctor page and every other position to the hospital
                // page, so a third title would show hospitals again.
                return position == 0 ? DoctorFragment.newInstance() : HospitalFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Runs after setAdapter so the tabs are built from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void refresh(boolean showDialog) {
    }
}
