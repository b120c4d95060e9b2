/*
 * Shows a blood-pressure trend from a list of follow-up records. The presenter is injected with
 * mode "1" and calls back into showRecords. That method fills two header labels and a list, sorts
 * the records, and then runs four Rx passes: two build the systolic and diastolic chart points,
 * and two build one circle color per point. No scheduler is set, so every pass finishes inside
 * subscribe, and the shared lists are filled before showRecords checks them. setupAxes must follow
 * setData because it reads the chart data for the y-axis maximum.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FollowupHypertensionDataActivity extends BaseActivity<FollowupHypertensionContract.Presenter> implements OnChartValueSelectedListener,FollowupHypertensionContract.View2 {
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ssy)
    TextView ssy;
    @BindView(R.id.szy)
    TextView szy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linechart)
    LineChart lineChart;

    DetailsRepInfo paramData;
    /**
     * The RecyclerView helper receives this adapter in initListeners, and showRecords gives it the
     * full record list, so it has to be set before initListeners runs.
     */
    com.dl7.recycler.adapter.BaseQuickAdapter adapter;
    /**
     * Holds one color per systolic point. Index i colors point i of systolicEntries, so both lists
     * must come from identically filtered passes.
     */
    private List<Integer> systolicColors;
    /**
     * Diastolic counterpart of systolicColors, aligned in the same way with diastolicEntries.
     */
    private List<Integer> diastolicColors;
    /**
     * The "param_data" key must match the one initViews reads back.
     */
    public static final void start(Context context, DetailsRepInfo paramData) {
        Intent intent = new Intent (context, FollowupHypertensionDataActivity.class);
        intent.putExtra("param_data", paramData);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_hypertension_data;
    }
    @Override
    protected void initViews() {
        paramData = getIntent().getParcelableExtra("param_data");
        if (paramData==null)
            paramData = new DetailsRepInfo();
        // Same module as the summary screen but with "1" and injectDataActivity, which assigns the
        // presenter used by initListeners and refresh.
        FollowupHypertensionComponent.builder().module(new FollowupHypertensionModule(this,paramData,"1")).build().injectDataActivity(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(mToolbar, true, R.string.blood_pressure_trend);

        mNestedScrollView.setNestedScrollingEnabled(true);
        // Fixed size is off because the list grows with the records.
        recyclerView.setHasFixedSize(false);
        // The RecyclerView does not scroll on its own, so the NestedScrollView scrolls the list
        // and the chart together.
        recyclerView.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, true, adapter);
        initChart();

        HealthRecordTips.enableErrorCorrection(FollowupHypertensionDataActivity.this, null, presenter);
    }

    @Override
    protected void initData() {
    }

    /**
     * Sets gesture and no-data behaviour only. The chart shows the no-data text until showRecords
     * calls setData.
     */
    private void initChart(){
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.getDescription().setEnabled(false);

        // enable touch gestures  设置是否支持触屏
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging  设置是否可以拖拽
        lineChart.setDragEnabled(true);

        //设置是否支持缩放操作
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        // Dragging a finger across the chart moves the highlight from point to point.
        lineChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately  //设置是否放大
        lineChart.setPinchZoom(true);

        // This text stays visible whenever showRecords returns before setData, for example when
        // either series ends up empty.
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.BLUE);
    }
    @Override
    protected void refresh(boolean isPullRefresh) {
        presenter.getLayoutId();
    }

    /**
     * Selecting a point triggers nothing beyond the chart's own highlight, and clearing the
     * selection does the same.
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * list.get(0) throws on an empty list. The header labels use the first record in the order
     * received, because sorting happens afterwards.
     */
    public void showRecords(final List<FollowupHypertensionEntity> list) {
        FollowupHypertensionEntity entity = list.get(0);
        ssy.setText(entity.getSystolic()+" mmHg");
        szy.setText(entity.getDiastolic()+" mmHg");

        adapter.updateItems(list);

        // Sorts the list in place by the entity's compareTo. This order decides which record wins
        // when two share a date, because the date filters keep the first one they meet.
        Collections.sort(list);
        // Declared final so the anonymous subscribers can fill them. subscribe has already
        // returned by the time the isEmpty check runs.
        final ArrayList<Entry> systolicEntries = new ArrayList<Entry>();
        final ArrayList<Entry> diastolicEntries = new ArrayList<Entry>();

        // Each pass keeps only the first record per date and drops records with an empty date. A
        // date counts as seen if it occurs anywhere in the concatenated earlier dates. The filter
        // is identical in every pass, so points and colors stay index-aligned. A series' passes then
        // drop records whose reading for it is not a number.
        Observable.from(list)
                .filter(new Func1<FollowupHypertensionEntity, Boolean>() {
                    //做一次去重操作
                    StringBuffer seenDates = new StringBuffer();

                    @Override
                    public Boolean call(FollowupHypertensionEntity entity) {
                        // For example, "24-03-05" is kept and seenDates becomes "24-03-05", a
                        // second "24-03-05" is dropped, and "24-03-06" is kept, making seenDates
                        // "24-03-0524-03-06". Each pass creates its own StringBuffer, so nothing
                        // carries over between passes or between calls.
                        if (StringUtils.isNotEmpty(entity.getDate()) && !seenDates.toString().contains(entity.getDate())) {
                            seenDates.append(entity.getDate());


                            return true;
                        }

                        return false;
                    }
                })
                .filter(record -> IdCardUtils.isFloat(record.getSystolic()))
                .map(new Func1<FollowupHypertensionEntity, Entry>() {
                    @Override
                    public Entry call(FollowupHypertensionEntity entity) {
                        // X is epoch millis from a "yy-MM-dd" date, and Y is the systolic reading.
                        // Entry holds X as a float, so recent millis are rounded to steps of about
                        // 131 seconds, so a midnight may come back up to half a step before it (the
                        // axis formatter allows for that).
                        return new Entry(TimeUtils.parseDate(entity.getDate(),"yy-MM-dd").getTime()
                                , Float.parseFloat(entity.getSystolic()));
                    }
                })
                .toList()
                .subscribe(new Action1<List<Entry>>() {
                    @Override
                    public void call(List<Entry> entities) {
                        // toList emits once with every point, which replaces the contents.
                        systolicEntries.clear();
                        systolicEntries.addAll(entities);
                    }
                });
        Observable.from(list)
                .filter(new Func1<FollowupHypertensionEntity, Boolean>() {
                    //做一次去重操作
                    StringBuffer seenDates = new StringBuffer();

                    @Override
                    public Boolean call(FollowupHypertensionEntity entity) {
                        if (StringUtils.isNotEmpty(entity.getDate()) && !seenDates.toString().contains(entity.getDate())) {
                            seenDates.append(entity.getDate());


                            return true;
                        }

                        return false;
                    }
                })
                .filter(record -> IdCardUtils.isFloat(record.getDiastolic()))
                .map(new Func1<FollowupHypertensionEntity, Entry>() {
                    @Override
                    public Entry call(FollowupHypertensionEntity entity) {
                        // Uses the same x conversion as the systolic pass, so points for the same
                        // date line up vertically.
                        return new Entry(TimeUtils.parseDate(entity.getDate(),"yy-MM-dd").getTime()
                                , Float.parseFloat(entity.getDiastolic()));
                    }
                })
                .toList()
                .subscribe(new Action1<List<Entry>>() {
                    @Override
                    public void call(List<Entry> entries) {
                        diastolicEntries.clear();
                        diastolicEntries.addAll(entries);
                    }
                });

        // Replaced on every call, so colors from an earlier record list never mix with the new
        // points.
        systolicColors = new ArrayList<Integer>();
        diastolicColors = new ArrayList<Integer>();

        Observable.from(list)
                .filter(new Func1<FollowupHypertensionEntity, Boolean>() {
                    //做一次去重操作
                    StringBuffer seenDates = new StringBuffer();

                    @Override
                    public Boolean call(FollowupHypertensionEntity entity) {
                        if (StringUtils.isNotEmpty(entity.getDate()) && !seenDates.toString().contains(entity.getDate())) {
                            seenDates.append(entity.getDate());


                            return true;
                        }

                        return false;
                    }
                })
                .filter(record -> IdCardUtils.isFloat(record.getSystolic()))
                .map(new Func1<FollowupHypertensionEntity, Integer>() {
                    @Override
                    public Integer call(FollowupHypertensionEntity entity) {
                        try{
                            // Both bounds are inclusive. A systolic of 140 or 90 gets
                            // color_d89dfd, while 141 or 89 gets color_red.
                            if (Integer.parseInt(entity.getSystolic()) <= 140 &&
                                    Integer.parseInt(entity.getSystolic()) >= 90) {
                                return getResources().getColor(R.color.color_d89dfd);
                            }else {
                                return getResources().getColor(R.color.color_red);
                            }

                        }catch (Exception e){
                            // A reading that is not a whole number, e.g. 120.5, is colored red
                            // rather than failing the pass.
                            return getResources().getColor(R.color.color_red);
                        }
                    }
                })
                .toList()
                .subscribe(new Action1<List<Integer>>() {
                    @Override
                    public void call(List<Integer> integers) {
                        systolicColors.clear();
                        systolicColors.addAll(integers);
                    }
                });
        Observable.from(list)
                .filter(new Func1<FollowupHypertensionEntity, Boolean>() {
                    //做一次去重操作
                    StringBuffer seenDates = new StringBuffer();

                    @Override
                    public Boolean call(FollowupHypertensionEntity entity) {
                        if (StringUtils.isNotEmpty(entity.getDate()) && !seenDates.toString().contains(entity.getDate())) {
                            seenDates.append(entity.getDate());


                            return true;
                        }

                        return false;
                    }
                })
                .filter(record -> IdCardUtils.isFloat(record.getDiastolic()))
                .map(new Func1<FollowupHypertensionEntity, Integer>() {
                    @Override
                    public Integer call(FollowupHypertensionEntity entity) {
                        try{
                            // Also inclusive. A diastolic of 60 through 90 gets color_46dbac, and
                            // 59 or 91 gets color_red.
                            if (Integer.parseInt(entity.getDiastolic()) >= 60 &&
                                    Integer.parseInt(entity.getDiastolic()) <= 90) {
                                return getResources().getColor(R.color.color_46dbac);
                            }else {
                                return getResources().getColor(R.color.color_red);
                            }

                        }catch (Exception e){
                            // Same rule as the systolic pass: a value that passes isFloat but not
                            // parseInt is colored red.
                            return getResources().getColor(R.color.color_red);
                        }
                    }
                })
                .toList()
                .subscribe(new Action1<List<Integer>>() {
                    @Override
                    public void call(List<Integer> integers) {
                        diastolicColors.clear();
                        diastolicColors.addAll(integers);
                    }
                });



        // Nothing is drawn unless both series have points. The chart keeps any data it already
        // had, or its no-data text, and setupAxes is not called.
        if (systolicEntries.isEmpty()||diastolicEntries.isEmpty()){
            return;
        }

        // The label is empty because the legend is disabled below.
        LineDataSet setComp1 = new LineDataSet(systolicEntries, "");
        applyColor(setComp1, YAxis.AxisDependency.LEFT, getResources().getColor(R.color.color_d89dfd));
        // Must come after applyColor, because this per-point list replaces the single circle color
        // that applyColor set.
        setComp1.setCircleColors(systolicColors);

        LineDataSet setComp2 = new LineDataSet(diastolicEntries, "");
        applyColor(setComp2, YAxis.AxisDependency.LEFT, getResources().getColor(R.color.color_46dbac));
        setComp2.setCircleColors(diastolicColors);

        // Both series are placed on the left axis, which is the only one setupAxes shows.
        LineData data = new LineData(setComp1, setComp2);
        data.setValueTextColor(getResources().getColor(R.color.color_999999));
        data.setValueTextSize(9f);
        lineChart.setData(data);

        //此代码的功能是通过设置动画，逐一的将折线显示出来
        lineChart.animateX(2000);

        lineChart.getLegend().setEnabled(false);

        // Needs setData first, because it reads getData().getYMax().
        setupAxes();
    }
    /**
     * Configures the x-axis as date labels at the bottom and a left y-axis from 0 to at least 180.
     * The right axis is hidden.
     */
    private void setupAxes(){
        XAxis xAxis = lineChart.getXAxis();
        // 设置X轴字体大小
        xAxis.setTextSize(11f);
        // 设置X轴字体颜色
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        // 不绘制网格线
        xAxis.setDrawGridLines(false);
        // 绘制X轴轴线
        xAxis.setDrawAxisLine(true);
        // Asks for about four date labels, whatever the number of points.
        xAxis.setLabelCount(4);
        // 设置X轴显示位置 （默认在上方）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);

        // 将X轴数值格式化为日期
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Uses the same "yy-MM-dd" pattern the entries were parsed with. The float x is up
                // to half a step (65536 ms) off the midnight it came from, so that much is added
                // before the day is read and labels read back as the stored dates.
                return TimeUtils.formatMillis((long) value + 65536,"yy-MM-dd");
            }
        });


        YAxis leftAxis = lineChart.getAxisLeft();
        // 设置Y轴字体颜色
        leftAxis.setTextColor(getResources().getColor(R.color.color_999999));
        // 设置Y轴最大值
        leftAxis.setAxisMaximum(Math.max(180f, lineChart.getData().getYMax()));
        // 设置Y轴最小值
        leftAxis.setAxisMinimum(0f);
        // 设置Y轴绘制大刻度线
        leftAxis.setDrawGridLines(true);
        // 设置Y轴网格线颜色
        leftAxis.setGridColor(getResources().getColor(R.color.color_999999));
        // 设置Y轴刻度线颜色
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_999999));
        leftAxis.setGranularityEnabled(true);
        // With no extra space, the axis ends exactly at the minimum and maximum set above.
        leftAxis.setSpaceTop(0f);
        leftAxis.setSpaceBottom(0f);
        YAxis rightAxis = lineChart.getAxisRight();
        //不显示右轴
        rightAxis.setEnabled(false);
    }
    /**
     * Sets the per-series circle color, then the style shared by both series, then the per-series line color.
     */
    private void applyColor(LineDataSet dataSet, YAxis.AxisDependency axisDependency, int color) {
        dataSet.setCircleColor(color);
        applyStyle(dataSet);
        // Must come after applyStyle, which sets a fixed line color that this call overwrites with
        // the series color.
        dataSet.setColor(color);
    }

    /**
     * Applies settings shared by both series: line width 2, circle radius 3 without a hole, and
     * fill alpha 65 in color_d89dfd.
     */
    private void applyStyle(LineDataSet dataSet) {
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(3f);
        dataSet.setFillAlpha(65);
        dataSet.setFillColor(getResources().getColor(R.color.color_d89dfd));//圆外圈颜色
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleColorHole(getResources().getColor(R.color.color_d89dfd));
        dataSet.setColor(Color.rgb(244, 117, 117));
    }

}
