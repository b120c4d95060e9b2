/*
 * Draws a blood-pressure trend line chart from fixed sample values. setupChart builds three
 * series, and TimeAxisFormatter labels their x values with half-hour clock times read from the
 * labels list. initListeners sets the toolbar, builds the chart and only then fills the labels;
 * this order works only because the formatter keeps a reference to that same list. The record from
 * "param_data" is read and defaulted in initViews, while initData and refresh do nothing.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 血压趋势
 */

public class FollowupRecentDataWomanActivity extends BaseActivity {

    DetailsRepInfo detailInfo;
    /**
     * Raw list of half-hour labels shared by reference with TimeAxisFormatter; an x value picks
     * its label by index, so the order here is the order on the axis.
     */
    private List labels = new ArrayList();
    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_recentdata_woman;
    }

    @Override
    protected void initViews() {
        detailInfo = getIntent().getParcelableExtra("param_data");
        // As in the other screens, finish does not end this method, so an empty record replaces a
        // missing one.
        if (detailInfo == null) {
            finish();
            detailInfo = new DetailsRepInfo();
        }
    }

    @Override
    protected void initListeners() {
        initToolbar(mToolbar, true, R.string.blood_pressure_trend);
        // setupChart only hands the list reference to the formatter, so the labels added below
        // must be present before the chart first formats an axis value.
        setupChart();
        // 22 labels, index 0 to 21. The largest test x value is 21, which maps to "18:30".
        labels.add("08:00");
        labels.add("08:30");
        labels.add("09:00");
        labels.add("09:30");
        labels.add("10:00");
        labels.add("10:30");
        labels.add("11:00");
        labels.add("11:30");
        labels.add("12:00");
        labels.add("12:30");
        labels.add("13:00");
        labels.add("13:30");
        labels.add("14:00");
        labels.add("14:30");
        labels.add("15:00");
        labels.add("15:30");
        labels.add("16:00");
        labels.add("16:30");
        labels.add("17:00");
        labels.add("17:30");
        labels.add("18:00");
        labels.add("18:30");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefreshCurFragmentOnly) {

    }

    //自定义X轴Label格式化器
    public class TimeAxisFormatter implements IAxisValueFormatter {
        /**
         * The same list object as the activity's labels field, so labels added after construction
         * are seen here.
         */
        private List<String> labels;

        public TimeAxisFormatter(List<String> labels) {
            this.labels = labels;
        }

        /**
         * The x value is truncated to int and taken modulo the list size, so the axis wraps
         * around. With 22 labels, 21 gives "18:30" and 23 wraps to index 1, "08:30". An empty list
         * throws ArithmeticException. A negative value gives a negative index and an
         * IndexOutOfBoundsException.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            Log.d(" ","----->getFormattedValue: "+value);
            // Non-integer axis positions are truncated, so 4.9 becomes 4 and shows "10:00".
            int hours = (int) value;
            Log.d(" ","----->getFormattedValue: "+hours%labels.size());
            return labels.get((hours%labels.size()));
        }
    }

    /**
     * On first use the chart has no data, so the else branch creates the three styled data sets,
     * the axes, the legend and the marker; if data sets already exist, only their values are
     * replaced.
     */
    private void setupChart() {
        //设置控件描述
        Description description = new Description();
        description.setText("");
        description.setTextColor(Color.RED); // 文字颜色
        description.setTextSize(20f);

        lineChart.setDescription(description);

        //无数据时显示的文字
        lineChart.setNoDataText("没有数据噢");
        //无数据时显示文字的颜色
        lineChart.setNoDataTextColor(Color.BLUE);

        //设置网格背景
        lineChart.setDrawGridBackground(false);

        //设置是否绘制边框
        lineChart.setDrawBorders(false);

        // At this point the chart holds no data yet; the update that draws the series is the
        // setData and invalidate in the else branch.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

        //测试值
        ArrayList<Entry> entries = new ArrayList<Entry>();
        ArrayList<Entry> entries1 = new ArrayList<Entry>();
        ArrayList<Entry> entries2 = new ArrayList<Entry>();
        // Each pass adds exactly one entry for its index, so this loop just lists seven (x, y)
        // points: x 1, 2, 5, 9, 10, 15, 20, with y rising from 90 to 135.
        for (int i = 0; i < 7; i++) {
            if(i==0){
                entries.add(new Entry(1, 90));
            }else if(i==1){
                entries.add(new Entry(2, 95));
            }else if(i==2){
                entries.add(new Entry(5, 100));
            }else if(i==3){
                entries.add(new Entry(9, 110));
            }else if(i==4){
                entries.add(new Entry(10, 116));
            }else if(i==5){
                entries.add(new Entry(15, 122));
            }else if(i==6){
                entries.add(new Entry(20, 135));
            }

        }
        // Seven systolic points at x 1 to 4 and then 15, 18 and 21, with y rising from 90 to 134.
        for (int i = 0; i < 7; i++) {
            if(i==0){
                entries1.add(new Entry(1, 90));
            }else if(i==1){
                entries1.add(new Entry(2, 93));
            }else if(i==2){
                entries1.add(new Entry(3, 95));
            }else if(i==3){
                entries1.add(new Entry(4, 100));
            }else if(i==4){
                entries1.add(new Entry(15, 110));
            }else if(i==5){
                entries1.add(new Entry(18, 120));
            }else if(i==6){
                entries1.add(new Entry(21, 134));
            }

        }
        // The bound of 6 matches the six branches; these diastolic points sit at x 1, 2, 4, 5, 6,
        // 7, with y from 90 to 132.
        for (int i = 0; i < 6; i++) {
            if(i==0){
                entries2.add(new Entry(1, 90));
            }else if(i==1){
                entries2.add(new Entry(2, 100));
            }else if(i==2){
                entries2.add(new Entry(4, 112));
            }else if(i==3){
                entries2.add(new Entry(5, 118));
            }else if(i==4){
                entries2.add(new Entry(6, 120));
            }else if(i==5){
                entries2.add(new Entry(7, 132));
            }

        }
        LimitLine ll1 = new LimitLine(140f, "血压偏高");
        ll1.setLineColor(Color.RED);
        ll1.setLineWidth(4f);
        ll1.setTextColor(Color.BLACK);
        ll1.setTextSize(12f);


        // Update path: it indexes 0 to 2 and casts to LineDataSet directly, so it expects the
        // three sets from the else branch in their add order ("异常", "收缩压", "舒张压").
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {

            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(entries);
            ((LineDataSet) lineChart.getData().getDataSetByIndex(1)).setValues(entries1);
            ((LineDataSet) lineChart.getData().getDataSetByIndex(2)).setValues(entries2);
            // The data's notification recomputes its value ranges, and the chart's notification
            // then recalculates its axes and legend from them; both are needed.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            //建立一个数据集
            LineDataSet dataSet = new LineDataSet(entries, "异常"); // add entries to dataset
            dataSet.setCircleColor(Color.RED);
            dataSet.setHighLightColor(Color.RED);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);
            // The first series gets a dashed highlight line of 10 on and 5 off, with a highlight
            // width of 2.
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);
            dataSet.setHighlightLineWidth(2f);
            dataSet.setHighlightEnabled(true);
            dataSet.setColor(Color.RED);
            dataSet.setValueTextSize(9f);

            dataSet.setDrawFilled(false);

            // One formatter serves all three series: it shows no decimals and groups digits by
            // three, so 122.6 prints as "123" and 1234 as "1,234", with the default locale's
            // grouping separator.
            final DecimalFormat formatter = new DecimalFormat("###,###,##0");
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return formatter.format(value);
                }
            });
            if(com.github.mikephil.charting.utils.Utils.getSDKInt()<18){
                dataSet.setFillColor(Color.BLACK);
            }

            // Second series, legend text "收缩压"; it uses the same line width and circle radius as
            // the first, but value text size 10 and no dashed highlight.
            LineDataSet dataSet1 = new LineDataSet(entries1, "收缩压"); // add entries to dataset
            dataSet1.setCircleColor(Color.rgb(222, 179, 253));
            dataSet1.setHighLightColor(Color.rgb(222, 179, 253));
            dataSet1.setLineWidth(1f);
            dataSet1.setCircleRadius(3f);
            dataSet1.setValueTextSize(10f);

            dataSet1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return formatter.format(value);
                }
            });

            // Third series, legend text "舒张压", styled like the second but in green.
            LineDataSet dataSet2 = new LineDataSet(entries2, "舒张压"); // add entries to dataset
            dataSet2.setCircleColor(Color.GREEN);
            dataSet2.setHighLightColor(Color.GREEN);
            dataSet2.setLineWidth(1f);
            dataSet2.setCircleRadius(3f);
            dataSet2.setValueTextSize(10f);

            dataSet2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return formatter.format(value);
                }
            });


            // The add order fixes the indexes 0, 1 and 2 that the update branch relies on.
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet); // add the datasets
            dataSets.add(dataSet1);
            dataSets.add(dataSet2);

            //create a data object with the datasets
            LineData lineData = new LineData(dataSets);

            // set data
            lineChart.setData(lineData);   //设置数据
            lineChart.invalidate();  //刷新图表

            XAxis xAxis = lineChart.getXAxis();//x轴
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置显示在底部。
            // Vertical grid lines are dashed, 10 on and 10 off, and labels sit below the chart.
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            // Keeps the first and last x labels from being clipped at the chart edges.
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setLabelRotationAngle(10f);
            // Asks for about seven x labels across the range; positions between data points are
            // truncated by the formatter.
            xAxis.setLabelCount(7);
            xAxis.setXOffset(5f);

            // X values are labelled through TimeAxisFormatter, so x=20 shows as "18:00" and x=1 as
            // "08:30".
            lineChart.getXAxis().setValueFormatter(new TimeAxisFormatter(labels));

            // Only the left Y axis is drawn.
            lineChart.getAxisRight().setEnabled(false);

            YAxis yAxis  = lineChart.getAxisLeft();//y轴
            yAxis.enableGridDashedLine(10f, 10f, 0f);
            yAxis.setDrawZeroLine(false);
            yAxis.setDrawLimitLinesBehindData(false);

            //设置是否可以触摸
            lineChart.setTouchEnabled(false);

            //是否可以拖拽
            lineChart.setDragEnabled(false);

            //是否可以缩放
            lineChart.setScaleEnabled(false);

            // Touch, drag and every scale and zoom mode are switched off, so the chart cannot be
            // moved or zoomed.
            lineChart.setScaleXEnabled(false);
            lineChart.setScaleYEnabled(false);

            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);

            lineChart.setHighlightPerDragEnabled(false);

            lineChart.setDragDecelerationEnabled(false);
            lineChart.setDragDecelerationFrictionCoef(0.99f);

            //设置屏幕图例
            Legend legend = lineChart.getLegend();
            // The legend lists the three series as circles inside the chart on the right, with
            // word wrap on.
            legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);//显示位置
            legend.setTextSize(10f);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(10f);
            legend.setWordWrapEnabled(true);
            legend.setXEntrySpace(10f);

            //个性Markerview
            MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
            // set the marker to the chart
            mv.setChartView(lineChart);
            // The marker uses the custom_marker_view layout and is told its chart before being set
            // on it.
            lineChart.setMarker(mv);

            // Animates both axes over 1000 ms each; as the last step it runs with all settings
            // above in place.
            lineChart.animateXY(1000,1000);

        }
    }

}
