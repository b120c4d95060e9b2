/*
 * Binds the toolbar into mToolbar and the MPAndroidChart LineChart into lineChart on construction,
 * and sets both back to null on unbind. If either id is missing or holds another class, the
 * constructor throws.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupRecentDataWomanBinding<T extends FollowupRecentDataWomanActivity> extends BaseActivityUnbinder<T> {
  public FollowupRecentDataWomanBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    // The field is mToolbar, but the id it reads is toolbar.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.lineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.mToolbar = null;
    target.lineChart = null;
  }
}
