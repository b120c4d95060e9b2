/*
 * Hosts a tab strip linked to a ViewPager of growth-detection pages, with a line chart below.
 * initViews reads the DetailsRepInfo extra under "param_data" and injects the presenter through a
 * Dagger component built with ChildOneToEightMonthsModule. initListeners builds the pager adapter
 * from a string array of tab titles, links tabs and pager in both directions, and sets the chart's
 * empty-state look. refresh and initData are empty, so nothing in this class asks the presenter
 * for data.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.SimpleFollowupContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildOneToEightMonthsModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildOneToEightMonthsGrowthDetectionComponent;
import com.zaldator.healthy.healthRecord.activity.secondadapter.GrowthDetectionAdapter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupChildOneToEightMonthsGrowthDetectionActivity extends BaseActivity<SimpleFollowupContract.Presenter> implements SimpleFollowupContract.View2{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Tab titles come from R.array.growth_detection_title and are handed to GrowthDetectionAdapter
     * along with the fragment manager.
     */
    private String[] titles;
    private GrowthDetectionAdapter adapter;
    private ViewPager viewPager;
    @BindView(R.id.tab_Layout)
    TabLayout mTabLayout;
    @BindView(R.id.linechart)
    LineChart lineChart;
    DetailsRepInfo detailsRepInfo;

    @Override
    protected void initViews() {
        // finish() does not end this method, so an empty DetailsRepInfo stands in to keep the
        // module argument non-null.
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if(detailsRepInfo == null){
            finish();
            detailsRepInfo = new DetailsRepInfo();
        }
        DaggerFollowupChildOneToEightMonthsGrowthDetectionComponent.builder().setModule(new ChildOneToEightMonthsModule(this,detailsRepInfo))
                .build().injectActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_growth_detection;
    }

    @Override
    protected void initListeners() {

        titles = getResources().getStringArray(R.array.growth_detection_title);
        adapter = new GrowthDetectionAdapter(getSupportFragmentManager(), titles);
        // Re-fetches the tab layout by the same id that @BindView uses, and fetches the pager the
        // same way.
        mTabLayout = (TabLayout)findViewById(R.id.tab_Layout);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Casts the TabLayout's first child to LinearLayout so a vertical divider drawable is
        // drawn between neighbouring tabs; a different first child type would throw
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout)mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Moves the pager to the chosen tab. setupWithViewPager below also builds the tabs from
        // the adapter's pages and follows pager swipes, so the adapter must be set before that
        // call.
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
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        initLineChart();
    }

    private void initLineChart() {
        //图表的描述
        Description description = new Description();
        // An empty description string means no description label is drawn; the color and size set
        // next only show if text is added later.
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(20.0F);
        lineChart.setDescription(description);
        // Text and color the chart shows while it holds no data.
        lineChart.setNoDataText("没有数据噢");
        lineChart.setNoDataTextColor(Color.BLUE);//没有数据时显示的文字颜色
        lineChart.setDrawGridBackground(false);//设置为 false，不绘制网格背景
        lineChart.setDrawBorders(false);//是否显示边框
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isAfterEC) {

    }

}
