/*
 * Shows one child growth measure, either height, weight or head circumference, in two forms: a
 * list of visits, and a line chart of the child's values drawn between lower and upper standard
 * curves at four age positions. initView reads the arguments that newInstance wrote and builds the
 * injection component. initData sets up the scroll views, the list and the chart, and sets the
 * titles. loadData asks the presenter for records. showData, the view callback, fills the list,
 * the first record's value and range, and the chart. dataType decides which entity fields each
 * step reads, and timeType decides which four age labels map to chart positions 0 to 3.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @Description: 儿童生长相关的列表
 */
public class FollowupChildGrowthFragment extends BaseFragment<FollowupChildGrowthPresenter> implements FollowupChildGrowthContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.data_title)
    TextView data_title;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.range)
    TextView range;
    @BindView(R.id.chart_title)
    TextView chart_title;
    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    /**
     * Set by the member injector, not by view binding. initData attaches it to the RecyclerView,
     * and showData replaces its items.
     */
    com.dl7.recycler.adapter.BaseQuickAdapter adapter;
    public int dataType = 0; //0 身高标准   1 体重标准 2 头围标准
    private int timeType = 0;//1 满月至8月龄   2 12至30月龄 其他 3至6岁
    /**
     * Taken from the arguments and passed on only to the module.
     */
    private DetailsRepInfo detailsInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_followupchildgrowth;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {
        // The arguments must be read first, because the module constructor takes all three. A
        // missing time_key falls back to 1. The field's own starting value, 0, would instead reach
        // the 3-to-6-years branch of indexToLabel and ageToIndex.
        dataType = getArguments().getInt("typekey", 0);
        timeType = getArguments().getInt("time_key", 1);
        detailsInfo = getArguments().getParcelable("id_key");
        // Each call builds a new component, and so a new presenter. The presenter and adapter can
        // be used only after this chain has run.
        DaggerFollowupChildGrowthComponent.builder()
                .setModule(new FollowupChildGrowthModule(this, detailsInfo, dataType,timeType))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // The outer NestedScrollView scrolls the whole page, while the RecyclerView's own nested
        // scrolling is turned off, so the list moves with the rest of the page. Fixed size is off
        // because the list's height follows its item count.
        mNestedScrollView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerView, true, adapter);
        // Applies only the chart's look here. Data and axes are set later, in showData.
        loadMoreEnd();
        // A dataType outside 0 to 2 leaves both titles as the layout set them.
        switch (dataType) {
            case 0:
                chart_title.setText("身高cm");
                data_title.setText("当前身高");
                break;
            case 1:
                chart_title.setText("体重kg");
                data_title.setText("当前体重");
                break;
            case 2:
                chart_title.setText("头围cm");
                data_title.setText("当前头围");
                break;
        }
        // Each page reports its own request from its own view: without a view the page's content
        // would be wrapped while the pager is measuring it, once per page, and the last page's
        // wrapper would take every long press.
        HealthRecordTips.enableErrorCorrection(getActivity(), mNestedScrollView, presenter);
    }

    @Override
    protected void loadData(boolean lazyload) {
        // Lazy and eager loads both make the same request.
        presenter.requestData();
    }


    /**
     * Sets the chart's look: touch, drag and pinch zoom, a border, and a light grid background.
     * After showData paints white fills over the rest of the plot, that grid background shows only
     * between the two standard curves.
     */
    private void loadMoreEnd() {
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.color_E2F9F3));
        lineChart.setDrawGridBackground(true);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(getResources().getColor(R.color.color_999999));
        lineChart.setPinchZoom(true);
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(Color.BLUE);//没有数据时显示文字的颜色
    }


    @Override
    public void showData(List<FollowupChildGrowthEntity> data1) {
        // data1 must hold at least one record. The list gets the records in the order received.
        // The value and range texts read the first record before the sort below reorders data1.
        adapter.updateItems(data1);
        FollowupChildGrowthEntity data = data1.get(0);
        switch (dataType) {
            case 0://身高
                // The range text joins the lower and upper standard with a dash, as received, for
                // example "100-110".
                this.data.setText(data.length + " cm");
                range.setText(data.heightMin + "-" + data.heightMax);
                break;
            case 1://体重标准
                this.data.setText(data.weight + " kg");
                range.setText(data.weightMin + "-" + data.weightMax);
                break;
            case 2://头围标准
                this.data.setText(data.headCircumference + " cm");
                range.setText(data.headCircumferenceMin + "-" + data.headCircumferenceMax);
                break;
        }

        // Sorting by age position puts each curve's entries in ascending x order. Records at the
        // same position keep their received order, since Collections.sort is stable.
        Collections.sort(data1, new AgeComparator());
        // The three lists are filled inside subscribers, so they are declared out here. With no
        // scheduler involved, from(...).toList() emits synchronously during subscribe, so each
        // list is complete before the emptiness check below.
        ArrayList<Entry> valuesMax = new ArrayList<>();

        final ArrayList<Entry> valuesMin = new ArrayList<>();
        ArrayList<Entry> values = new ArrayList<>();
        // Upper standard curve: keeps one record per age text, then maps it to (age position,
        // upper bound of the chosen measure).
        Observable.from(data1).filter(new Func1<FollowupChildGrowthEntity, Boolean>() {
            // Holds the concatenated age texts already kept. Each filter has its own instance, so
            // each of the three pipelines starts empty.
            StringBuffer sb = new StringBuffer();

            @Override
            public Boolean call(FollowupChildGrowthEntity bpEntity) {
                if (StringUtils.isNotEmpty(bpEntity.monthsAge)) {
                    String ageMillis = bpEntity.monthsAge;
                    return isNewDate(ageMillis);
                }
                return false;
            }

            public Boolean isNewDate(String bloodDate) {
                // A record is dropped when its age text occurs anywhere in the concatenation of
                // earlier kept texts. Since data1 is sorted, the first of several records with the
                // same age text is the one plotted.
                if (sb.toString().contains(bloodDate)) {
                    return false;
                } else {
                    sb.append(bloodDate);
                    return true;
                }
            }
        }).map(new Func1<FollowupChildGrowthEntity, Entry>() {
            @Override
            public Entry call(FollowupChildGrowthEntity data) {
                switch (dataType) {
                    case 0:
                        return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.heightMax));
                    case 1:
                        return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.weightMax));
                    case 2:
                        // A missing head-circumference bound is plotted as 0 instead of being
                        // passed to parseFloat as null.
                        return new Entry(ageToIndex(data.monthsAge),  Float.parseFloat(data.headCircumferenceMax == null ?"0":data.headCircumferenceMax));
                }
                // Any other dataType plots the height bound.
                return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.heightMax));
            }
        }).toList().subscribe(new Action1<List<Entry>>() {
            @Override
            public void call(List<Entry> entries) {
                // Replaces the contents in place, so the list created above is the one used later.
                valuesMax.clear();
                valuesMax.addAll(entries);
            }
        });

        // Lower standard curve: the same filtering with its own buffer, mapping each record to the
        // lower bound.
        Observable.from(data1).filter(new Func1<FollowupChildGrowthEntity, Boolean>() {
            StringBuffer sb = new StringBuffer();

            @Override
            public Boolean call(FollowupChildGrowthEntity bpEntity) {
                if (StringUtils.isNotEmpty(bpEntity.monthsAge)) {
                    String ageMillis = bpEntity.monthsAge;
                    return isNewDate(ageMillis);
                }
                return false;
            }

            public Boolean isNewDate(String bloodDate) {
                if (sb.toString().contains(bloodDate)) {
                    return false;
                } else {
                    sb.append(bloodDate);
                    return true;
                }
            }
        }).map(new Func1<FollowupChildGrowthEntity, Entry>() {
            @Override
            public Entry call(FollowupChildGrowthEntity data) {
                switch (dataType) {
                    case 0:
                        return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.heightMin));
                    case 1:
                        return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.weightMin));
                    case 2:
                        return new Entry(ageToIndex(data.monthsAge),  Float.parseFloat(data.headCircumferenceMin == null ?"0":data.headCircumferenceMin));
                }
                return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.heightMin));
            }
        }).toList().subscribe(new Action1<List<Entry>>() {
            @Override
            public void call(List<Entry> entries) {
                valuesMin.clear();
                valuesMin.addAll(entries);
            }
        });


        // The child's measured curve, read straight from length, weight or headCircumference for
        // the chosen measure.
        Observable.from(data1).filter(new Func1<FollowupChildGrowthEntity, Boolean>() {
            StringBuffer sb = new StringBuffer();

            @Override
            public Boolean call(FollowupChildGrowthEntity bpEntity) {
                if (StringUtils.isNotEmpty(bpEntity.monthsAge)) {
                    String ageMillis = bpEntity.monthsAge;
                    return isNewDate(ageMillis);
                }
                return false;
            }

            public Boolean isNewDate(String bloodDate) {
                if (sb.toString().contains(bloodDate)) {
                    return false;
                } else {
                    sb.append(bloodDate);
                    return true;
                }
            }
        }).map(new Func1<FollowupChildGrowthEntity, Entry>() {
            @Override
            public Entry call(FollowupChildGrowthEntity data) {
                switch (dataType) {
                    case 0:
                        return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.length));
                    case 1:
                        return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.weight));
                    case 2:
                        return new Entry(ageToIndex(data.monthsAge),  Float.parseFloat(data.headCircumference));
                }
                return new Entry(ageToIndex(data.monthsAge), Float.parseFloat(data.length));
            }
        }).toList().subscribe(new Action1<List<Entry>>() {
            @Override
            public void call(List<Entry> entries) {
                values.clear();
                values.addAll(entries);
            }
        });

        // Nothing is drawn if any of the three curves is empty, for example when every record
        // lacks an age text. The chart is then left as it was.
        if (valuesMin.isEmpty() || valuesMax.isEmpty() || values.isEmpty())
            return;

        // A single upper point cannot enclose a band, so the grid background is made white as
        // well.
        if (valuesMax.size() < 2) {
            lineChart.setGridBackgroundColor(getResources().getColor(R.color.white));
        }
        LineDataSet set1;
        // The upper curve is filled in white from its line up to the left axis maximum, and the
        // lower curve from its line down to the axis minimum. This leaves only the strip between
        // the standards showing the light grid background.
        set1 = new LineDataSet(valuesMax, "");
        styleDataSet(set1, YAxis.AxisDependency.RIGHT, getResources().getColor(R.color.color_46dbac));
        set1.setDrawCircles(false);
        // These fill settings must come after styleDataSet, which sets its own fill colour and
        // alpha through styleLineSet.
        set1.setDrawFilled(true);
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(255);
        LineDataSet.Mode mode1;
        mode1 = LineDataSet.Mode.CUBIC_BEZIER;
        set1.setMode(mode1);
        // The fill limit is read when drawing, so it uses the axis bounds that configureAxes sets
        // after setData.
        set1.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {
            @Override
            public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet f, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider g) {
                return lineChart.getAxisLeft().getAxisMaximum();
            }
        });

        LineDataSet set2;
        set2 = new LineDataSet(valuesMin, "");
        styleDataSet(set2, YAxis.AxisDependency.RIGHT, getResources().getColor(R.color.color_46dbac));
        set2.setDrawCircles(false);
        set2.setDrawFilled(true);
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(255);
        LineDataSet.Mode mode2;
        mode2 = LineDataSet.Mode.CUBIC_BEZIER;
        set2.setMode(mode2);
        set2.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {
            @Override
            public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet f, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider g) {
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });

        LineDataSet set;
        set = new LineDataSet(values, "");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // The child's curve keeps its point circles, coloured by styleDataSet. The two standard
        // curves hide theirs.
        styleDataSet(set, YAxis.AxisDependency.RIGHT, getResources().getColor(R.color.color_yellow));


        ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
        // Sets are drawn in list order, so the white fills of the first two sets are painted
        // before the child's line and cannot cover it.
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set);

        // create a data object with the datasets
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(dataSets);
        lineData.setValueTextColor(getResources().getColor(R.color.color_999999));
        lineData.setValueTextSize(9f);
        // Point values are hidden, so the text colour and size above take effect only if
        // drawValues is turned back on.
        lineData.setDrawValues(false);
        // set data
        lineChart.setData(lineData);
        lineChart.getLegend().setEnabled(false);
        // Axes are set after setData, because the x maximum and the top of the height axis are
        // read from the chart data.
        configureAxes();
        lineChart.invalidate(); // refresh

    }

    /**
     * Orders records by age position. A null age counts as position 3, the last. Each position is
     * scaled by 1000 and cut to int before subtracting. For example, "3月龄" (1) against "满月" (0)
     * gives 1000 - 0 = 1000, so "3月龄" sorts after.
     */
    private class AgeComparator implements Comparator<FollowupChildGrowthEntity> {
        @Override
        public int compare(FollowupChildGrowthEntity lhs, FollowupChildGrowthEntity rhs) {
            return compareAge(lhs, rhs);
        }

        public int compareAge(FollowupChildGrowthEntity lhs, FollowupChildGrowthEntity rhs) {
            float lhsIndex = lhs.monthsAge == null ? 3f : ageToIndex(lhs.monthsAge);
            float rhsIndex = rhs.monthsAge == null ? 3f : ageToIndex(rhs.monthsAge);
            return (int) (lhsIndex * 1000) - (int) (rhsIndex * 1000);
        }
    }

    private void configureAxes() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(this.getResources().getColor(R.color.color_999999));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(4);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        // Labels only the four whole positions, and any other x value gets an empty label.
        // Granularity 1 keeps the axis from placing labels between positions.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                if (value == 0f || value == 1f || value == 2f || value == 3f) {
                    return indexToLabel(value);
                }
                return "";
            }

        });
        xAxis.setGranularity(1f);
        // The x axis ends at the largest age position present. Records that stop at position 2
        // therefore leave no room for position 3.
        xAxis.setAxisMaximum(lineChart.getLineData().getXMax());

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(this.getResources().getColor(R.color.color_999999));
        switch (dataType) {
            case 0:
                // The top of the height axis follows the data: a largest value of 120 gives a top
                // of 140. Weight and head circumference, and any other type, use fixed tops of 50
                // and 100 (50 for other types).
                leftAxis.setAxisMaximum(lineChart.getLineData().getYMax() + 20f);
                leftAxis.setAxisMinimum(0f);
                break;

            case 1:
                leftAxis.setAxisMaximum(50f);
                leftAxis.setAxisMinimum(0f);
                break;
            case 2:
                leftAxis.setAxisMaximum(100f);
                leftAxis.setAxisMinimum(0f);
                break;
            default:
                leftAxis.setAxisMaximum(50f);
                leftAxis.setAxisMinimum(0f);
                break;

        }
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(this.getResources().getColor(R.color.color_999999));
        leftAxis.setAxisLineColor(this.getResources().getColor(R.color.color_999999));
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis is shown.
        rightAxis.setEnabled(false);
    }


    /**
     * Colours the point circles and the highlight line with the given colour, then applies the
     * shared line style.
     */
    private void styleDataSet(LineDataSet set, YAxis.AxisDependency dependency, int color) {

        set.setCircleColor(color);
        set.setHighLightColor(color);
        styleLineSet(set);
    }

    /**
     * Shared look for all three sets. The line colour is the same fixed red for each, so the
     * curves differ only in circles and fills.
     */
    private void styleLineSet(LineDataSet set) {
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setFillAlpha(65);
        set.setFillColor(getResources().getColor(R.color.color_d89dfd));
        set.setDrawCircleHole(false);
        set.setCircleColorHole(getResources().getColor(R.color.color_d89dfd));
        set.setColor(Color.rgb(244, 117, 117));
    }

    /**
     * The bundle keys must match the ones initView reads. type becomes timeType there.
     */
    public static FollowupChildGrowthFragment newInstance(int dataType,int type,DetailsRepInfo info) {

        Bundle bundle = new Bundle();

        FollowupChildGrowthFragment mofFragment = new FollowupChildGrowthFragment();
        bundle.putInt("typekey", dataType);
        bundle.putInt("time_key",type);
        bundle.putParcelable("id_key",info);
        mofFragment.setArguments(bundle);

        return mofFragment;

    }

    /**
     * Maps a chart position to its label for the current age range. The modulo wraps positions
     * beyond 3, so 5 gives labels[1].
     */
    private String indexToLabel(float value) {
        String labels[];
        if (timeType==1){
            labels = new String[]{"满月", "3月龄", "6月龄", "8月龄"};
        }else if (timeType==2){
            labels = new String[]{"12月龄", "18月龄", "24月龄", "30月龄"};
        }else {
            labels = new String[]{"3岁", "4岁", "5岁", "6岁"};
        }

        // The cast truncates, so 2.7 reads labels[2].
        return labels[(int) value % labels.length];
    }

    /**
     * The inverse of indexToLabel for the same timeType. Each of the four labels gets its position
     * from 0 to 3. Any other text, including a label from a different range, falls to 3. A string
     * switch throws on null, so callers filter out or replace a null age before calling.
     */
    private float ageToIndex(String age) {
        if (timeType == 1){
            switch (age) {
                case "满月":
                    return 0f;
                case "3月龄":
                    return 1f;
                case "6月龄":
                    return 2f;
                case "8月龄":
                    return 3f;
            }
            return 3f;
        }else if (timeType == 2){
            switch (age) {
                case "12月龄":
                    return 0f;
                case "18月龄":
                    return 1f;
                case "24月龄":
                    return 2f;
                case "30月龄":
                    return 3f;
            }
            return 3f;
        }else {
            switch (age) {
                case "3岁":
                    return 0f;
                case "4岁":
                    return 1f;
                case "5岁":
                    return 2f;
                case "6岁":
                    return 3f;
            }
            return 3f;
        }
    }
}
