/*
 * Shows child growth curves as tabs, each page a FollowupChildGrowthFragment. start() puts the
 * record info and a type into the intent, and initViews reads them back, with the type defaulting
 * to 1. initListeners builds the pager from those fields: type 1 gives three tabs (height, weight
 * and head circumference curves), and any other type gives only height and weight. Each page's
 * fragment receives its position, the type and the record info.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import java.util.Arrays;
import java.util.List;

public class FollowupChildGrowthActivity extends BaseActivity {


    private int type;//标志所属分类
    private DetailsRepInfo info;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Used when type is 1; getCount and getPageTitle pick the same list so the page count and
     * titles always match.
     */
    public static final List<String> titles = Arrays.asList("身高曲线", "体重曲线", "头围曲线");
    public static final List<String> shortTitles = Arrays.asList("身高曲线", "体重曲线");

    public static final void start(Context contextT, DetailsRepInfo info, int type) {
        Intent intent = new Intent(contextT, FollowupChildGrowthActivity.class);
        intent.putExtra("param_data", info);
        intent.putExtra("type_key", type);
        contextT.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_childgrowth;
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to 1, which selects the three-tab layout.
        type = getIntent().getIntExtra("type_key", 1);
        info = getIntent().getParcelableExtra("param_data");
        if (info == null) {
            return;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "体征趋势");
        // Keeps one page on each side alive, so an adjacent curve is not rebuilt when swiping to
        // its tab.
        viewPager.setOffscreenPageLimit(1);

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a position only when no fragment for it is held
                // yet, so each position's fragment is built once.
                return FollowupChildGrowthFragment.newInstance(position, type, info);
            }

            @Override
            public int getCount() {
                // With any type but 1 the count is 2, so position 2 is never requested and the
                // head circumference page is not built.
                if (type == 1) {
                    return titles.size();
                } else {
                    return shortTitles.size();

                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (type == 1) {
                    return titles.get(position);
                } else {
                    return shortTitles.get(position);
                }
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);

        // Child 0 of a TabLayout is its strip of tab views; middle dividers draw a vertical line
        // between tabs, inset 6dp at each end.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_layout_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dip2px(this, 6));
        // Tabs are created from the adapter's page titles, so the adapter must already be set.
        tabLayout.setupWithViewPager(viewPager);

    }
}
