/*
 * Shows a tabbed growth-detection screen with a line chart for one follow-up record passed in the
 * launching intent. initViews reads that record and injects this activity through a Dagger
 * component built around it. initListeners builds the tabs from a string array, links them to a
 * ViewPager, draws dividers between tabs, and then configures the chart. refresh and initData do
 * nothing, so this class never loads data or gives the chart any entries.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildHealthCheckContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildThreeToSixModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildThreeToSixYearsGrowthDetectionComponent;
import com.zaldator.healthy.healthRecord.activity.secondadapter.GrowthDetectionAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupChildThreeToSixYearsGrowthDetectionActivity extends BaseActivity<ChildHealthCheckContract.Presenter>
        implements ChildHealthCheckContract.View2{

    /**
     * Labels from R.array.growth_detection_title; the same array gives the adapter its pages and,
     * through setupWithViewPager, the tab texts.
     */
    private String[] titles;
    private ViewPager viewPager;
    private GrowthDetectionAdapter growthAdapter;

    @BindView(R.id.tab_Layout)
    TabLayout mTabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_growth_detection;
    }

    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void initViews() {
        // "param_data" is the extra key the start methods in this package use for DetailsRepInfo.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // finish() only asks for the activity to close and does not return, so a blank
        // DetailsRepInfo is put in to keep the module below from receiving null.
        if(detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupChildThreeToSixYearsGrowthDetectionComponent.builder()
                .setModule(new ChildThreeToSixModule(this,detailsInfo))
                .build()
                .inject(this);

    }

    @Override
    protected void initListeners() {
        titles = getResources().getStringArray(R.array.growth_detection_title);
        growthAdapter = new GrowthDetectionAdapter(getSupportFragmentManager(),titles);
        // The TabLayout id is also bound by @BindView; viewPager has no binding, so it must be
        // looked up here before setAdapter.
        mTabLayout = (TabLayout) findViewById(R.id.tab_Layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        viewPager.setAdapter(growthAdapter);

        // TabLayout's first child is the LinearLayout that holds the tab views, and
        // SHOW_DIVIDER_MIDDLE draws the drawable only between children, so three tabs get two
        // dividers.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        //给TabLayout设置监听器
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //将ViewPager和TabLayout进行关联
        mTabLayout.setupWithViewPager(viewPager);
        // MODE_FIXED shares the width among all tabs instead of letting the strip scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        initLineChart();
    }

    /**
     * No data is ever set on this chart here, so its visible state is the blue no-data message;
     * the empty description text shows no label.
     */
    private void initLineChart() {
        //描述
        Description description = new Description();
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(20f);

        lineChart.setDescription(description);
        lineChart.setNoDataText("没有数据噢");
        lineChart.setNoDataTextColor(Color.BLUE);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
    }

    /**
     * Empty, so a refresh reloads nothing on this screen.
     */
    @Override
    protected void refresh(boolean refreshing) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Set in initViews and never null afterwards because of the fallback.
     */
    DetailsRepInfo detailsInfo;
}
