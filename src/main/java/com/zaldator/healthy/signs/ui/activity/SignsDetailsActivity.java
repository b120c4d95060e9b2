/*
 * Shows one sign's history: a line chart of readings, the latest or tapped reading with its date,
 * and the highest, average and lowest values for a chosen period. The SignsInfo comes in the
 * "info" extra, and its key is passed to the module as the sign type. The radio group picks the
 * period and the two arrows step by -1 or +1 from it. Each change calls loadStatistics, and the
 * presenter answers through showChart and showStatistics. Adding a reading opens AddSignsActivity
 * for a result, and RESULT_OK reloads the checked period.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.signs.contract.StatisticsContract;
import com.zaldator.healthy.signs.component.DaggerSignsDetailsActivityComponent;
import com.zaldator.healthy.signs.module.SignsDetailsModule;
import com.zaldator.healthy.signs.entity.SignsEntity;
import com.zaldator.healthy.signs.entity.SignsInfo;
import com.zaldator.healthy.signs.entity.StatisticsInfo;
import com.zaldator.healthy.signs.ui.fragment.NewsFragment;
import com.zaldator.healthy.widget.RationFrameLayout;

public class SignsDetailsActivity extends BaseActivity<StatisticsContract.Presenter> implements StatisticsContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rflLayout)
    RationFrameLayout rflLayout;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.rbDay)
    RadioButton rbDay;
    @BindView(R.id.rbWeek)
    RadioButton rbWeek;
    @BindView(R.id.rbEason)
    RadioButton rbEason;
    @BindView(R.id.rbYear)
    RadioButton rbYear;
    @BindView(R.id.rbMonth)
    RadioButton rbMonth;
    @BindView(R.id.rgTimes)
    RadioGroup rgTimes;
    @BindView(R.id.llNewsLayout)
    LinearLayout llNewsLayout;
    @BindView(R.id.tvHighest)
    TextView tvHighest;
    @BindView(R.id.tvAverage)
    TextView tvAverage;
    @BindView(R.id.tvLowest)
    TextView tvLowest;
    @BindView(R.id.tvAddNew)
    TextView tvAddNew;

    /**
     * Read in initViews; initListeners and the add-new click check it for null before use.
     */
    SignsInfo signsInfo;

    public static void start(Context context, SignsInfo signsInfo) {
        Intent intent = new Intent(context, SignsDetailsActivity.class)
                .putExtra("info", signsInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        signsInfo = getIntent().getParcelableExtra("info");
        // Stays empty when the extra is missing; the component is still built after finish(), so
        // the presenter field is filled either way.
        String signsType = "";
        if (null == signsInfo) {
            finish();
        } else {
            signsType = signsInfo.key;
        }

        DaggerSignsDetailsActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new SignsDetailsModule(this, signsType))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        // Without info there is nothing to title, label or chart, so setup stops here.
        if (null == signsInfo) return;

        mEmptyLayout.setEmptyResources(0, R.mipmap.ic_message_empty, 0, 0);

        initToolbar(toolbar, true, String.format("%s体征", TextUtils.isEmpty(signsInfo.value) ? "" : signsInfo.value));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.llNewsLayout, NewsFragment.newInstance())
                .commit();

        // 0.6 is the height ratio given to the chart's container.
        rflLayout.setHeightRatio(0.6f);

        // The unit is wrapped in parentheses, e.g. "kg" shows as "(kg)".
        tvUnit.setText(String.format("(%s)", signsInfo.unit));
        initChart();
    }

    @Override
    protected void initData() {
        // 统计图下方的单选按钮组被选择时响应
        rgTimes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the checked button's view id; 0 is the step, unlike the arrows' -1
                // and +1, and false is the flag that only the post-add reload sets to true.
                presenter.loadStatistics(checkedId, 0, false);
            }
        });

        // The listener is attached first, so this check fires it and makes the first load; if
        // rbDay were already checked in the layout, no change would fire.
        rbDay.setChecked(true);
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    public void showStatistics(StatisticsInfo statisticsInfo) {
        // A null result leaves the previous figures in place; only showChart clears them.
        if (null != statisticsInfo) {
            // Key "2" holds paired values shown as max/min, e.g. maxValueMax 140 and minValueMax
            // 90 give "140/90"; the same type code makes showEntryDetails use the blood-pressure
            // string.
            if ("2".equals(signsInfo.key)) {
                tvHighest.setText(String.format("%s/%s", statisticsInfo.maxValueMax, statisticsInfo.minValueMax));
                tvAverage.setText(String.format("%s/%s", statisticsInfo.maxValueAvg, statisticsInfo.minValueAvg));
                tvLowest.setText(String.format("%s/%s", statisticsInfo.maxValueMin, statisticsInfo.minValueMin));
            } else {
                tvHighest.setText(statisticsInfo.valueMax);
                tvAverage.setText(statisticsInfo.valueAvg);
                tvLowest.setText(statisticsInfo.valueMin);
            }
        }
    }

    @OnClick({R.id.ivNext, R.id.ivPrevious, R.id.tvAddNew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNext:
                // Steps one period forward from the checked range; ivPrevious below steps back
                // with -1.
                presenter.loadStatistics(rgTimes.getCheckedRadioButtonId(), 1, false);
                break;
            case R.id.ivPrevious:
                presenter.loadStatistics(rgTimes.getCheckedRadioButtonId(), -1, false);
                break;
            case R.id.tvAddNew:
                if (null != signsInfo) {
                    AddSignsActivity.start(this, signsInfo);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted; only RESULT_OK reloads, with step 0 and the flag set to
        // true.
        if (RESULT_OK == resultCode) {
            presenter.loadStatistics(rgTimes.getCheckedRadioButtonId(), 0, true);
        }
    }

    private void initChart() {
        // no description text
        lineChart.getDescription().setEnabled(false);
        // Empty no-data text, so a cleared chart shows nothing; the blue no-data color set below
        // has no text to tint.
        lineChart.setNoDataText("");

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);

        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        // With pinch zoom off, the x and y axes scale separately.
        lineChart.setPinchZoom(false);

        lineChart.setNoDataTextColor(Color.BLUE);

        lineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
                // A tapped point fills the header through the same method showChart uses for the
                // latest reading.
                showEntryDetails(entry);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.text_sub));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularityEnabled(true);

        // Seven labels, rotated -45 degrees below, keep the date or time text from overlapping.
        xAxis.setLabelCount(7);
        xAxis.setDrawLabels(true);

        xAxis.setLabelRotationAngle(-45f);
        // x values are seconds: shown as time of day for the day view, as a date otherwise
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Axis values are seconds, e.g. 3600 becomes 3,600,000 ms. The pattern is read
                // again for each label, so a change of period changes the labels on the next
                // redraw.
                return TimeUtils.formatMillis(((long) value) * 1000L, R.id.rbDay == rgTimes.getCheckedRadioButtonId() ? "HH:mm:ss" : "MM-dd");
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.text_sub));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.text_sub));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.text_sub));
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawAxisLine(true);
        // Zero space above and below lets the axis span just the range of the data.
        leftAxis.setSpaceTop(0f);
        leftAxis.setSpaceBottom(0f);

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis carries values.
        rightAxis.setEnabled(false);
    }

    @Override
    public void showChart(LineData chartData) {
        if (null == chartData) {
            // Null data clears the chart and every text field, including the figures set by
            // showStatistics.
            lineChart.clear();

            tvHighest.setText(null);
            tvAverage.setText(null);
            tvLowest.setText(null);
            tvValue.setText(null);
            tvTime.setText(null);
        } else {
            // 设置数据
            lineChart.setData(chartData);

            lineChart.getLegend().setEnabled(false);
            // invalidate forces a redraw with the new data.
            lineChart.invalidate();
            if (chartData.getDataSetCount() > 0) {

                // The last entry of the first data set is taken as the reading to show in the
                // header.
                com.github.mikephil.charting.interfaces.datasets.IDataSet dataSets = chartData.getDataSetByIndex(0);
                showEntryDetails(dataSets.getEntryForIndex(dataSets.getEntryCount() - 1));
            }
        }

    }

    public void showEntryDetails(Entry entry) {
        // Every chart entry must carry a SignsEntity as its data; other data fails this cast, and
        // null data fails on the next line.
        SignsEntity entity = (SignsEntity) entry.getData();
        // recodeTime is reformatted to a yyyy-MM-dd date, with null passed as the second argument.
        tvTime.setText(TimeUtils.convertDatePattern(entity.recodeTime, null, "yyyy-MM-dd"));

        if ("2".equals(entity.type)) {
            // The formatted resource is parsed as HTML, with the max value as its first argument
            // and the min value as its second.
            tvValue.setText(Html.fromHtml(getString(R.string.signs_blood_pressure_values, entity.maxIndiValue, entity.minIndiValue)));
        } else {
            tvValue.setText(entity.indiValue);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signs_activity_signs_deatils;
    }

}
