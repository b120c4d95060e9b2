/*
 * Shows the blood sugar history for one record as a latest-value header, a list of readings and a
 * line chart over time. Record info comes from the intent, and a component built with mode "1"
 * injects the presenter side and the list adapter. On refresh the presenter reloads. showData then
 * fills the header and list, sorts the records, keeps one valid reading per run of equal dates,
 * and plots them with dates on the x axis and values on both y axes.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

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
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FollowupT2DMDataActivity extends BaseActivity<FollowupT2DMDataContract.Presenter> implements OnChartValueSelectedListener, FollowupT2DMDataContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xt)
    TextView xt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    /**
     * Supplied by component.inject in initViews; initListeners hands it to the recycler helper,
     * and showData refills it.
     */
    @Inject
    com.dl7.recycler.adapter.BaseQuickAdapter adapter;

    DetailsRepInfo detailsInfo;//from intent

    public static final void start(Context context, DetailsRepInfo info) {
        context.startActivity(new Intent(context, FollowupT2DMDataActivity.class).putExtra("param_data", info));
    }

    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        // Unlike the summary screen, a missing extra does not finish the activity; a blank
        // DetailsRepInfo is used instead.
        if (detailsInfo == null) {
            detailsInfo = new DetailsRepInfo();
        }
        FollowupT2DMComponent component = DaggerFollowupT2DMComponent.builder().module(new FollowupT2DMModule(this, detailsInfo, "1")).build();
        component.inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(mToolbar, true, R.string.bloodSugar_title);
        // The recycler's own nested scrolling is off, so the enclosing NestedScrollView scrolls
        // the list and the chart together. setHasFixedSize(false) lets the list's height follow
        // its item count.
        mNestedScrollView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, true, adapter);
        initChart();
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    private void initChart() {
        // Touch, drag, pinch zoom and highlight while dragging are turned on. With no data, the
        // chart shows the text 没有数据 in blue.
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.BLUE);
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void refresh(boolean isPull) {
        presenter.loadData();
    }

    public void showData(List<FollowupT2DMEntity> entities4adapter) {

        // Expects a non-empty list. The header uses element 0 before the sort below, so it shows
        // the first record in the order received.
        final FollowupT2DMEntity data_sets = entities4adapter.get(0);
        xt.setText(data_sets.bloodSugarBefore + " mmol/L");
        adapter.updateItems(entities4adapter);

        // Collections.sort reorders entities4adapter in place using FollowupT2DMEntity's natural
        // ordering. The date filter below only merges equal dates that end up next to each other.
        Collections.sort(entities4adapter);
        final ArrayList<Entry> entries = new ArrayList<>();

        // 按日期去重后转换为折线点
        Observable.from(entities4adapter)
                .filter(new Func1<FollowupT2DMEntity, Boolean>() {

                    // lastDate lives in this filter instance, which is created afresh on each
                    // showData call, and it holds the date of the last kept record rather than the
                    // last one seen. Example: dates A, A, B, A keep the first A, then B, then the
                    // last A.
                    private String lastDate = "";

                    @Override
                    public Boolean call(FollowupT2DMEntity entity) {

                        // Records with an empty date or a non-numeric value are dropped. Only the
                        // first remaining record of each run of equal dates is kept.
                        if (StringUtils.isNotEmpty(entity.date) && !entity.date.equals(lastDate)
                                && IdCardUtils.isFloat(entity.bloodSugarBefore)) {
                            lastDate = entity.date;
                            return true;
                        }

                        return false;
                    }
                })
                .map(new Func1<FollowupT2DMEntity, Entry>() {
                    @Override
                    public Entry call(FollowupT2DMEntity entity) {
                        // x is epoch milliseconds stored as a float. Near 1.5e12 a float step is
                        // 2^17 = 131072 ms, about two minutes, which is fine for day-level dates.
                        // Non-numeric bloodSugarBefore values were dropped by the filter above.
                        return new Entry(TimeUtils.parseDate(entity.date, null).getTime(), Float.parseFloat(entity.bloodSugarBefore));
                    }
                })
                .toList()
                .subscribe(new Action1<List<Entry>>() {
                    @Override
                    public void call(List<Entry> list) {
                        addEntries(list);
                    }

                    void addEntries(List<Entry> points) {
                        entries.clear();
                        entries.addAll(points);
                    }
                });

        // The chain above has no scheduler, so Observable.from emits synchronously and entries is
        // already filled here. With nothing to plot, the chart is left unchanged, which before any
        // data means it shows the no-data text.
        if (entries.isEmpty()) {
            return;
        }

        // The series label is empty and the legend is disabled below, so no series name appears.
        LineDataSet set1 = new LineDataSet(entries, "");
        applyColors(set1, YAxis.AxisDependency.LEFT, getResources().getColor(R.color.color_d89dfd));
        LineData data = new LineData(set1);
        data.setValueTextColor(getResources().getColor(R.color.color_999999));
        data.setValueTextSize(9.f);
        lineChart.setData(data);
        lineChart.animateX(2000);
        lineChart.getLegend().setEnabled(false);
        // initAxes reads getLineData().getYMax(), so it has to follow setData.
        initAxes();
    }

    private void initAxes() {

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // Four x labels are shown, and setAvoidFirstLastClipping keeps the first and last ones
        // inside the chart.
        xAxis.setLabelCount(4);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Each float x value is cast back to long milliseconds and shown as yy-MM-dd, so
                // float rounding within a day does not appear in the labels.
                return TimeUtils.formatMillis((long) value, "yy-MM-dd");
            }

        });
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.color_999999));
        // Both axes run from 0 to the highest reading plus 5, so the left and right labels match.
        // For example, a maximum of 8.4 gives a range of 0 to 13.4.
        leftAxis.setAxisMaximum(lineChart.getLineData().getYMax() + 5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.color_999999));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_999999));
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(getResources().getColor(R.color.color_999999));
        rightAxis.setAxisMaximum(lineChart.getLineData().getYMax() + 5f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(getResources().getColor(R.color.color_999999));
        rightAxis.setAxisLineColor(getResources().getColor(R.color.color_999999));


    }


    /**
     * color sets the point circles and the highlight line. applyStyle then sets the line itself to
     * a fixed rgb(244, 117, 117) and the fill to color_d89dfd.
     */
    private void applyColors(LineDataSet set1, YAxis.AxisDependency dependency, int color) {
        set1.setCircleColor(color);
        set1.setHighLightColor(color);
        applyStyle(set1);
    }

    private void applyStyle(LineDataSet set1) {
        set1.setLineWidth(2.0f);
        set1.setCircleRadius(3.0f);
        // A fill alpha of 65 out of 255 makes any drawn fill about a quarter opaque.
        set1.setFillAlpha(65);
        set1.setFillColor(getResources().getColor(R.color.color_d89dfd));
        set1.setDrawCircleHole(false);
        set1.setCircleColorHole(getResources().getColor(R.color.color_d89dfd));
        set1.setColor(Color.rgb(244, 117, 117));
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_t2md_data;
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
