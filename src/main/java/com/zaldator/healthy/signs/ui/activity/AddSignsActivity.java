/*
 * Shows a two-page screen for adding a reading of one sign, whose SignsInfo arrives in the
 * launching intent under the key "info". start() launches it for a result. initListeners reads the
 * extra and closes the screen when it is missing; otherwise it sets the toolbar title and wires a
 * ViewPager of two fragments into the TabLayout. Selecting the second page shows a toast.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.signs.entity.SignsInfo;
import com.zaldator.healthy.signs.ui.fragment.AddSignsBLTFragment;
import com.zaldator.healthy.signs.ui.fragment.AddSignsHandFragment;

public class AddSignsActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Null until initListeners reads it from the intent; getSignsInfo returns it as it stands, so
     * it can be null before that.
     */
    SignsInfo signsInfo;

    public static void start(Activity context, SignsInfo signsInfo) {
        Intent intent = new Intent(context, AddSignsActivity.class)
                .putExtra("info", signsInfo);
        // Request code 100 comes back in the caller's onActivityResult; SignsDetailsActivity
        // reloads on RESULT_OK without checking this code.
        context.startActivityForResult(intent, 100);
    }

    public SignsInfo getSignsInfo() {
        return signsInfo;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        signsInfo = getIntent().getParcelableExtra("info");
        // finish() does not end this method, so the return is what keeps the toolbar and pager
        // from being set up without info.
        if (null == signsInfo) {
            finish();
            return;
        }

        // The sign's value fills the %s of the title; a null value would print as "null".
        initToolbar(toolbar, true, String.format("添加%s", signsInfo.value));

        // tabs and fragments
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives AddSignsHandFragment and every other position the second
                // fragment, so the two pages stay distinct only while getCount returns 2.
                if (position == 0) {
                    return AddSignsHandFragment.newInstance();
                } else {
                    return AddSignsBLTFragment.loadMoreEnd();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same split as getItem, so tab labels line up with their
                // fragments.
                if (position == 0) {
                    return "手动录入";
                } else {
                    return "智能设备导入";
                }
            }
        });
        // Tabs are built from the adapter's page titles, which is why the adapter is set just
        // before.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the second page reacts; returning to the first page does nothing here.
                if (1 == position) {
                    showToast("正在开发中");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signs_activity_add_signs;
    }

}
