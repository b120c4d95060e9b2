/*
 * MPAndroidChart marker that shows the highlighted entry's value in the tvContent text view and
 * draws itself centered above the point.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.zaldator.healthy.R;

public class MyMarkerView extends MarkerView {
    private TextView contentView;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed to the constructor must contain a TextView with id tvContent.
        contentView = (TextView)findViewById(R.id.tvContent);
    }

    // 回调该方法来设置标签视图
    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        // Candle entries show their high value; every other entry shows its Y value. Both are
        // rounded to zero decimals with thousands grouping.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            // 设置显示值
            contentView.setText(""+com.github.mikephil.charting.utils.Utils.formatNumber(ce.getHigh(), 0, true));

        } else {
            // 设置显示值
            contentView.setText(""+com.github.mikephil.charting.utils.Utils.formatNumber(e.getY(), 0, true));
        }

        // Calling super after setting the text lets the base MarkerView re-measure and lay out
        // with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // 设置标签的偏移，这样标签就不会遮挡点了
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }
}
