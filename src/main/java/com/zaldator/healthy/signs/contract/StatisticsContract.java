/*
 * Pairs a presenter that loads records for a range picked by checkedId and shifted by offset with
 * a view that shows the chart and the summary statistics separately.
 */
package com.zaldator.healthy.signs.contract;

import com.github.mikephil.charting.data.LineData;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.signs.entity.StatisticsInfo;

public interface StatisticsContract {
    interface Presenter extends BaseInterface {
        void loadStatistics(int checkedId, int offset, boolean retry);
    }

    interface View2 extends BaseView {
        void showChart(LineData data);

        void showStatistics(StatisticsInfo info);
    }
}
