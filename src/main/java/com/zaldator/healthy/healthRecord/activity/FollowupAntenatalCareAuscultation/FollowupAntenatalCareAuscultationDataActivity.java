/*
 * Shows blood-pressure follow-up readings as a list, two summary texts and a chart with one line
 * for systolic and one for diastolic pressure, plotted by follow-up date. initViews builds the
 * injection component from the intent's record and type id, which sets the presenter and the list
 * adapter. initListeners sets up the toolbar, the list and the chart, and refresh asks the
 * presenter to load. showList fills the texts and the adapter, then builds point lists and
 * matching per-point color lists through the fill methods and draws the chart. Those four lists
 * are fields shared between showList and the fill methods.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * 血压趋势 数据
 */

public class FollowupAntenatalCareAuscultationDataActivity extends BaseActivity<AuscultationContract.Presenter> implements OnChartValueSelectedListener, AuscultationContract.View2 {

    /**
     * FollowupAntenatalCareAuscultationDataActivityViewBinder fills these fields and its unbind()
     * sets them back to null, so they are usable only between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.ssy)
    TextView ssy;
    @BindView(R.id.szy)
    TextView szy;

    /**
     * Never null after initViews, because a blank DetailsRepInfo replaces a missing extra.
     */
    DetailsRepInfo repInfo;
    /**
     * Set by the members injector from the module's adapter factory; showList passes the whole
     * list to it through updateItems.
     */
    com.dl7.recycler.adapter.BaseQuickAdapter adapter;

    /**
     * Circle colors for each point, recreated on every showList call. They line up index by index
     * with sbpValues and dbpValues because they pass the same filters in the same order.
     */
    private List<Integer> sbpColors;
    private List<Integer> dbpColors;


    /**
     * The extra keys "param_data" and "typeId" must match the keys initViews reads; if typeId is
     * missing it falls back to 1 there.
     */
    public static final void start(Context context, DetailsRepInfo repInfo, int typeId) {
        context.startActivity(new Intent(context, FollowupAntenatalCareAuscultationDataActivity.class)
                .putExtra("param_data", repInfo)
                .putExtra("typeId", typeId));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_hypertension_data;
    }


    @Override
    protected void initViews() {
        repInfo = getIntent().getParcelableExtra("param_data");
        int typeId = getIntent().getIntExtra("typeId", 1);

        if (repInfo == null) {
            repInfo = new DetailsRepInfo();
        }

        // Injection sets presenter and adapter; the module receives this view, the record and the
        // type id.
        DaggerFollowupAntenatalCareAuscultationComponent.builder()
                .setModule(new AuscultationModule(this, repInfo, typeId))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(mToolbar, true, R.string.blood_pressure_trend);

        mNestedScrollView.setNestedScrollingEnabled(true);
        // The list sits inside a NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls. setHasFixedSize(false) lets the list's size change with its content.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerView, true, adapter);

        initChart();

        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    private void initChart() {
        // Both listener callbacks are empty, so selecting a point only highlights it.
        lineChart.setOnChartValueSelectedListener(this);

        // 对图表禁用描述
        lineChart.getDescription().setEnabled(false);
        // 启用触摸手势
        lineChart.setTouchEnabled(true);

        // 启用拖动图表
        lineChart.setDragEnabled(true);
        // 启用缩放
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        //启用或禁用接触时突出显示指示器
        lineChart.setHighlightPerDragEnabled(true);
        //如果禁用,扩展可以在x轴和y轴分别完成
        lineChart.setPinchZoom(true);

        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.BLUE);

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // isRefresh is not read; every refresh makes the same loadData call.
        presenter.loadData();
    }

    /**
     * 加载数据
     */
    @Override
    public void showList(List<YFGrapEntity> val) {
        // The summary texts use the first element in the order it arrives, before sorting; for
        // example, an sbp of "128" shows "128 mmHg".
        YFGrapEntity remind = val.get(0);
        ssy.setText(remind.sbp + " mmHg");
        szy.setText(remind.dbp + " mmHg");
        adapter.updateItems(val);


        // Sorting uses YFGrapEntity's own ordering, and newDateFilter drops only adjacent repeats,
        // so the sort decides which repeated dates collapse. No scheduler is set, so each
        // Observable chain below runs synchronously on subscribe, and the fill methods have run
        // before the emptiness check.
        Collections.sort(val);

        //收缩压
        Observable.from(val).filter(newDateFilter())
                .filter(entity -> StringUtils.isNotEmpty(entity.sbp))
                .map(entity -> toSbpEntry(entity))
                .toList()
                .subscribe(e -> fillSbpEntries(e));
        //舒张压
        Observable.from(val).filter(newDateFilter())
                .filter(entity -> StringUtils.isNotEmpty(entity.dbp))
                .map(entity -> toDbpEntry(entity))
                .toList()
                .subscribe(e -> fillDbpEntries(e));

        // Colors pass the same date filter and non-empty filter as the entries, so the i-th color
        // belongs to the i-th point; changing one chain's filters without the other would put
        // colors on the wrong points.
        sbpColors = new ArrayList<>();
        dbpColors = new ArrayList<>();
        Observable.from(val).filter(newDateFilter())
                .filter(entity -> StringUtils.isNotEmpty(entity.sbp))
                .map(entity -> sbpColor(entity))
                .toList()
                .subscribe(colors -> fillSbpColors(colors));

        Observable.from(val).filter(newDateFilter())
                .filter(entity -> StringUtils.isNotEmpty(entity.dbp))
                .map(entity -> dbpColor(entity))
                .toList()
                .subscribe(colors -> fillDbpColors(colors));


        // Both series need at least one point; otherwise setData is skipped and the chart keeps
        // its earlier data or its no-data text.
        if (sbpValues.isEmpty() || dbpValues.isEmpty()) {
            //没有数据
            return;
        }

        LineDataSet set1;
        LineDataSet set2;

        // 创建一个数据集
        set1 = new LineDataSet(sbpValues, "");
        // styleDataSet sets a single circle color, and setCircleColors then replaces it with the
        // per-point list; this order is what keeps the threshold colors.
        styleDataSet(set1, YAxis.AxisDependency.LEFT, getResources().getColor(R.color.color_d89dfd));
        set1.setCircleColors(sbpColors);

        set2 = new LineDataSet(dbpValues, "");
        styleDataSet(set2, YAxis.AxisDependency.LEFT, getResources().getColor(R.color.color_46dbac));
        set2.setCircleColors(dbpColors);

        LineData data = new LineData(set1, set2);
        data.setValueTextColor(getResources().getColor(R.color.color_999999));
        data.setValueTextSize(9f);

        lineChart.setData(data);

        // Draws the lines from left to right over 2000 ms.
        lineChart.animateX(2000);
        lineChart.getLegend().setEnabled(false);

        // setupAxes reads lineChart.getLineData(), so it has to run after setData.
        setupAxes();
    }

    private void setupAxes() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Forces exactly 5 x labels spread over the range, however many dates there are.
        xAxis.setLabelCount(5, true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // The float x value is cast back to epoch milliseconds and shown as a yy-MM-dd
                // label.
                return TimeUtils.formatMillis((long) value, "yy-MM-dd");
            }
        });
        xAxis.setGranularity(1f);
        // Starting the x axis at the earliest point removes empty space before the first reading.
        xAxis.setAxisMinimum(lineChart.getLineData().getXMin());

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.color_999999));
        // The y range is fixed at 0 to 180, so readings above 180 are drawn outside the visible
        // area.
        leftAxis.setAxisMaximum(180f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.color_999999));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_999999));
        leftAxis.setGranularityEnabled(true);


        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 加载收缩压集合
     */
    private void fillSbpEntries(List<Entry> list) {
        // Replaces the contents rather than adding to them, so repeated showList calls don't pile
        // up old points.
        sbpValues.clear();
        sbpValues.addAll(list);
    }

    private final ArrayList<Entry> sbpValues = new ArrayList<>();

    /**
     * x is the parsed followUpTime in epoch milliseconds, held as a float by Entry, and y is sbp.
     * A non-numeric sbp makes Float.parseFloat throw NumberFormatException.
     */
    private Entry toSbpEntry(YFGrapEntity remind) {
        long date = TimeUtils.parseDate(remind.followUpTime, null).getTime();
        float val = Float.parseFloat(remind.sbp);
        return new Entry(date, val);
    }

    /**
     * 加载舒张压集合
     */
    private void fillDbpEntries(List<Entry> list) {
        dbpValues.clear();
        dbpValues.addAll(list);
    }

    private final ArrayList<Entry> dbpValues = new ArrayList<>();

    private Entry toDbpEntry(YFGrapEntity remind) {
        long date = TimeUtils.parseDate(remind.followUpTime, null).getTime();
        float val = Float.parseFloat(remind.dbp);
        return new Entry(date, val);
    }

    /**
     * 加载收缩压 颜色
     */
    private void fillSbpColors(List<Integer> list) {
        sbpColors.clear();
        sbpColors.addAll(list);
    }

    private Integer sbpColor(YFGrapEntity remind) {
        if (StringUtils.isNotEmpty(remind.sbp)) {
            // Systolic above 140 or below 90 is red; 90 to 140 inclusive is purple. For example,
            // 145 gives red, 140 gives purple and 88 gives red.
            if (Float.parseFloat(remind.sbp) > 140 || Float.parseFloat(remind.sbp) < 90) {//1.高压小于90或大于140标出红色，其他标出紫色。
                return getResources().getColor(R.color.color_red);
            }
        }
        return getResources().getColor(R.color.color_d89dfd);
    }

    /**
     * 加载舒张压 颜色
     */
    private void fillDbpColors(List<Integer> list) {
        dbpColors.clear();
        dbpColors.addAll(list);
    }

    private Integer dbpColor(YFGrapEntity remind) {
        // This branch is not reached from showList, whose chain has already filtered out empty dbp
        // values.
        if (StringUtils.isEmpty(remind.dbp)) {//2.低压为空或在60到90之间标出绿色，其他标出红色。
            return getResources().getColor(R.color.color_46dbac);
        }

        // Both bounds are strict: 75 gives green, but 60 and 90 themselves give red.
        if (Float.parseFloat(remind.dbp) > 60 && Float.parseFloat(remind.dbp) < 90) {
            return getResources().getColor(R.color.color_46dbac);
        }

        return getResources().getColor(R.color.color_red);
    }


    /**
     * 去除相同日期的数据
     */
    private rx.functions.Func1<YFGrapEntity, Boolean> newDateFilter() {
        // Each call builds a filter with its own lastDate, so the four chains remove duplicates
        // independently and in the same way.
        return new rx.functions.Func1<YFGrapEntity, Boolean>() {
            String lastDate = "";

            @Override
            public Boolean call(YFGrapEntity entity) {
                // Null dates are dropped, and a date is kept only when it differs from the last
                // kept one; for example, dates A, A, B, A keep A, B, A.
                if (null != entity.followUpTime && !entity.followUpTime.equals(lastDate)) {
                    lastDate = entity.followUpTime;
                    return true;
                }
                return false;
            }
        };
    }


    /**
     * The dependency argument is not read; the color sets only the default circle color before the
     * shared style is applied.
     */
    private void styleDataSet(LineDataSet set1, YAxis.AxisDependency dependency, int color) {
        set1.setCircleColor(color);

        applyDataSetStyle(set1);
    }

    /**
     * Both series get the same line color and fill color, so the two lines differ only in their
     * circle colors.
     */
    private void applyDataSetStyle(LineDataSet set1) {
        set1.setLineWidth(2.0f);
        set1.setCircleRadius(3.0f);

        set1.setFillAlpha(65);

        set1.setFillColor(getResources().getColor(R.color.color_d89dfd));
        set1.setDrawCircleHole(false);
        set1.setCircleColorHole(getResources().getColor(R.color.color_d89dfd));

        set1.setColor(Color.rgb(244, 117, 117));
    }


    @Override
    public void onNothingSelected() {

    }


    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
    }
}
