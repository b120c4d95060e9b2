/*
 * Shows the tabbed growth-detection screen with a line chart for a 12-to-30-month follow-up record
 * taken from the intent. initViews reads the record and injects this activity through a Dagger
 * module built around it. initListeners fills the ViewPager from a title array, ties the TabLayout
 * to it, adds dividers between tabs, and then sets up the chart. refresh and initData are empty,
 * so nothing is loaded and the chart gets no entries here.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildGrowthContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildTwelveToThirtyModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildTwelveToThirtyMonthsGrowthDetectionComponent;
import com.zaldator.healthy.healthRecord.activity.secondadapter.GrowthDetectionAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupChildTwelveToThirtyMonthsGrowthDetectionActivity extends BaseActivity<ChildGrowthContract.Presenter>
        implements ChildGrowthContract.View2{

    /**
     * Tab labels; their count sets how many pages the adapter holds and how many tabs appear.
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
        // Read with the same "param_data" key the start methods in this package write.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // finish() only asks for the activity to close, so a blank record is substituted and the
        // module below still receives a non-null value.
        if(detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupChildTwelveToThirtyMonthsGrowthDetectionComponent.builder()
                .setModule(new ChildTwelveToThirtyModule(this,detailsInfo))
                .build()
                .inject(this);

    }

    @Override
    protected void initListeners() {
        titles = getResources().getStringArray(R.array.growth_detection_title);
        growthAdapter = new GrowthDetectionAdapter(getSupportFragmentManager(),titles);
        // The TabLayout is found again by the id @BindView uses, and the ViewPager, which has no
        // binding, must be found before it gets its adapter.
        mTabLayout = (TabLayout) findViewById(R.id.tab_Layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        viewPager.setAdapter(growthAdapter);

        // The TabLayout's first child is its LinearLayout of tab views, and SHOW_DIVIDER_MIDDLE
        // places a divider only between neighbouring tabs, so four tabs get three.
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
        // Tabs share the full width instead of scrolling.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        initLineChart();
    }

    /**
     * With an empty description and no data set anywhere in this class, the chart shows only the
     * blue no-data message.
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
     * Empty, so a refresh loads nothing on this screen.
     */
    @Override
    protected void refresh(boolean refreshing) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Set in initViews and non-null afterwards.
     */
    DetailsRepInfo detailsInfo;
}
