/*
 * Loads the sign records of one type for a date window and turns them into summary statistics and
 * line-chart data for the view. The window is kept in startDate and endDate between calls, and
 * loadStatistics moves or rebuilds it from the chosen range and offset. It then requests every
 * record in the window, passes the statistics straight to the view and sends the records to
 * drawChart. drawChart folds the records into one or two time-keyed series styled by
 * createDataSet.
 */
package com.zaldator.healthy.signs.contract.impl;

import android.graphics.DashPathEffect;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.orhanobut.logger.Logger;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.api.SignsService;
import com.zaldator.healthy.signs.contract.StatisticsContract;
import com.zaldator.healthy.signs.entity.SignsEntity;
import com.zaldator.healthy.signs.entity.StatisticsInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class StatisticsPresenter implements StatisticsContract.Presenter {
    final StatisticsContract.View2 view;
    final LoginUser user;
    /**
     * type is sent with every request and also picks the chart layout; the value "2" draws max and
     * min as two series.
     */
    final String type;

    /**
     * The window persists across calls and is moved in place by loadStatistics; both ends stay
     * null until the first call.
     */
    Calendar startDate;
    Calendar endDate;
    /**
     * Range button id of the last load; a different id makes the next non-retry call restart the
     * window from now.
     */
    int lastRange;

    public StatisticsPresenter(StatisticsContract.View2 view,
                               LoginUser user,
                               String type) {
        this.view = view;
        this.user = user;
        this.type = type;
    }

    /**
     * @param offset <0 代表向前一个时间范围，=0 刷新
     */
    @Override
    public void loadStatistics(final int checkedId, final int offset, boolean retry) {
        // A retry skips all window arithmetic and reloads exactly the current range, whatever
        // offset it carries.
        if (!retry) {
            // A refresh or a switch of range size resets both ends to now before shifting; a plain
            // step keeps the previous window as its base.
            if (offset == 0 || lastRange != checkedId) {
                startDate = Calendar.getInstance();
                endDate = Calendar.getInstance();
            }

            // The three-month default applies to rbEason, and any id not listed falls to one day.
            int unit = Calendar.MONTH;
            int amount = 3;
            switch (checkedId) {
                case R.id.rbWeek:
                    unit = Calendar.WEEK_OF_YEAR;
                    amount = 1;
                    break;
                case R.id.rbMonth:
                    unit = Calendar.MONTH;
                    amount = 1;
                    break;
                case R.id.rbYear:
                    unit = Calendar.YEAR;
                    amount = 1;
                    break;
                case R.id.rbEason:
                    break;
                default:
                    unit = Calendar.DATE;
                    amount = 1;
                    break;
            }
            // Example with rbMonth: a refresh gives [now minus one month, now]. A backward step
            // then sets the end to the old start and moves the start back a month. A forward step
            // from there makes the old end the new start and adds a month to the end.
            if (offset < 0) {//向前一个时间范围
                endDate = (Calendar) startDate.clone();
                startDate.add(unit, -amount);
            } else if (offset == 0) {//刷新
                startDate.add(unit, -amount);
            } else {
                // Forward steps stop, with no request, once the window end is less than one day
                // before now. After a range switch with positive offset the end was just reset to
                // now, so that call also does nothing.
                if (Calendar.getInstance().getTimeInMillis() -
                        endDate.getTimeInMillis() < 24 * 60 * 60 * 1000L)
                    return;
                startDate = (Calendar) endDate.clone();
                endDate.add(unit, amount);
            }
        }

        // These guards cover a retry that arrives before any non-retry call has set the window.
        if (startDate == null)
            startDate = Calendar.getInstance();

        if (endDate == null)
            endDate = Calendar.getInstance();

        // Recorded even on retry, so the next step compares against the range just loaded.
        lastRange = checkedId;

        Map<String, String> stringMap = new ArrayMap<>();
        stringMap.put("userId", user.getId());
        stringMap.put("type", type);
        stringMap.put("startDate", TimeUtils.formatDate(startDate.getTime(), null));
        stringMap.put("endDate", TimeUtils.formatDate(endDate.getTime(), null));
        String params = JsonUtils.toJson(stringMap);
        Logger.d("params=%s", params);
        // Page 1 with Integer.MAX_VALUE as the page size asks for every record in the window in
        // one response.
        ApiClient.subscribe(
                ApiClient.getService(SignsService.class).getSignsList(params, 1, Integer.MAX_VALUE),
                view.bindLifecycle(),
                new ResponseCallback<Pair<List<SignsEntity>, StatisticsInfo>>() {


                    @Override
                    public void onSuccess(Pair<List<SignsEntity>, StatisticsInfo> listStatisticsInfoPair) {
                        view.hideLoading();
                        // Statistics are shown before the chart is built, and checkedId is passed
                        // on so the chart's empty-state retry keeps the same range size.
                        view.showStatistics(listStatisticsInfoPair.second);
                        drawChart(listStatisticsInfoPair.first, checkedId);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                        view.showChart(null);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                // The retry passes true, so the original offset does not shift the
                                // window a second time.
                                loadStatistics(checkedId, offset, true);
                            }
                        });
                    }
                });
    }

    protected void drawChart(List<SignsEntity> entities, final int checkedId) {
        // With no records, the else branch shows the empty state directly and no chart data is
        // built.
        if (!CheckUtils.isCollectionEmpty(entities)) {
            // combineLatest pairs the single map from just with each record in turn, so every call
            // adds to the same map, and last() emits it once all records are in.
            Observable.combineLatest(Observable.just(new ArrayMap<String, List<Entry>>()),
                    Observable.from(entities),
                    new Func2<ArrayMap<String, List<Entry>>, SignsEntity, ArrayMap<String, List<Entry>>>() {
                        @Override
                        public ArrayMap<String, List<Entry>> call(ArrayMap<String, List<Entry>> stringListArrayMap,
                                                               SignsEntity entity) {
                            // x is the record time in seconds since the epoch: the parsed
                            // recodeTime in milliseconds divided by 1000.
                            float x = TimeUtils.parseDate(entity.recodeTime, null).getTime() / 1000.0F;
                            List<Entry> entries1 = stringListArrayMap.get("entries1"),
                                    entries2 = stringListArrayMap.get("entries2");
                            if (entries1 == null) {
                                entries1 = new ArrayList<>();
                                stringListArrayMap.put("entries1", entries1);
                            }
                            // For type "2", each record adds a max point to entries1 and a min
                            // point to entries2 at the same x; otherwise only indiValue goes to
                            // entries1. Each entry keeps its record as the entry's data object.
                            if ("2".equals(type)) {
                                if (entries2 == null) {
                                    entries2 = new ArrayList<>();
                                    stringListArrayMap.put("entries2", entries2);
                                }
                                entries1.add(new Entry(x, IdCardUtils.parseFloat(entity.maxIndiValue, 0.0F), entity));
                                entries2.add(new Entry(x, IdCardUtils.parseFloat(entity.minIndiValue, 0.0F), entity));
                            } else {
                                entries1.add(new Entry(x, IdCardUtils.parseFloat(entity.indiValue, 0.0F), entity));

                            }
                            return stringListArrayMap;
                        }
                    }).last().map(new Func1<ArrayMap<String, List<Entry>>, LineData>() {
                @Override
                public LineData call(ArrayMap<String, List<Entry>> stringListArrayMap) {
                    return toLineData(stringListArrayMap);
                }

                public LineData
                toLineData(ArrayMap<String, List<Entry>> stringListArrayMap) {
                    List<Entry> entries1 = stringListArrayMap.get("entries1"),
                            entries2 = stringListArrayMap.get("entries2");
                    List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
                    // Series that are missing or empty are left out, so a single-value type yields
                    // one data set.
                    if (!CheckUtils.isCollectionEmpty(entries1)) {
                        dataSets.add(createDataSet(entries1, "entries1",
                                ContextCompat.getColor(view.getContext(), R.color.text_yellow)));
                    }
                    if (!CheckUtils.isCollectionEmpty(entries2)) {
                        dataSets.add(createDataSet(entries2, "entries2",
                                ContextCompat.getColor(view.getContext(), R.color.color_blue_light)));
                    }
                    return new LineData(dataSets);
                }
            }).compose(ApiClient.<LineData>schedulerTransformer()).compose(view.<LineData>bindLifecycle()).subscribe(new Action1<LineData>() {
                @Override
                public void call(LineData lineData) {
                    showChart(lineData);
                }

                public void showChart(LineData lineData) {
                    view.showChart(lineData);
                    if (lineData == null || lineData.getDataSetCount() < 1) {
                        view.showEmpty(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                // The empty-state retry passes offset 0 with retry true, which
                                // reloads the current window unchanged.
                                loadStatistics(checkedId, 0, true);
                            }
                        });
                    }
                }
            });
        } else {
            view.showEmpty(new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                    loadStatistics(checkedId, 0, true);
                }
            });
        }
    }

    /**
     * Gives both series one look: a 10-on, 5-off dashed line and dashed highlight, radius-3 solid
     * circles, line width 1 and no value labels. Line, circles and highlight all use the given
     * color.
     */
    protected LineDataSet createDataSet(List<Entry> entries, String label, int color) {
        LineDataSet set2 = new LineDataSet(entries, label);
        set2.setDrawValues(false);
        set2.enableDashedLine(10f, 5f, 0f);
        set2.enableDashedHighlightLine(10f, 5f, 0f);
        set2.setCircleColor(color);
        set2.setHighLightColor(color);
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(9f);
        set2.setDrawFilled(false);
        set2.setFormLineWidth(1f);
        set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set2.setFormSize(15f);
        set2.setColor(color);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setDrawHighlightIndicators(false);

        return set2;
    }
}
