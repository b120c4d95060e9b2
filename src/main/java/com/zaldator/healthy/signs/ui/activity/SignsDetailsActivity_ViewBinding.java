/*
 * Binds the signs details screen's views into fields of the target activity when it is
 * constructed, and routes clicks on tvAddNew, ivPrevious and ivNext to target.onViewClicked
 * through debouncing listeners. Each view is looked up in source through the finder, and a
 * required lookup fails if its id is missing. The three clickable views are also kept in fields of
 * this binding, so unbind can remove their listeners. unbind runs the base unbind first, then
 * nulls every view field it set on the target and detaches the three listeners.
 */
package com.zaldator.healthy.signs.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.RationFrameLayout;

public class SignsDetailsActivity_ViewBinding<T extends SignsDetailsActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept, like the two fields below it, only so unbind can remove the click listener from the
   * exact view that was bound here.
   */
  private View viewTvAddNew;

  private View viewIvPrevious;

  private View viewIvNext;

  public SignsDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHighest = finder.findRequiredViewAsType(source, R.id.tvHighest, "field 'tvHighest'", TextView.class);
    target.tvAverage = finder.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
    target.tvLowest = finder.findRequiredViewAsType(source, R.id.tvLowest, "field 'tvLowest'", TextView.class);
    target.rbDay = finder.findRequiredViewAsType(source, R.id.rbDay, "field 'rbDay'", RadioButton.class);
    target.rbYear = finder.findRequiredViewAsType(source, R.id.rbYear, "field 'rbYear'", RadioButton.class);
    target.rbMonth = finder.findRequiredViewAsType(source, R.id.rbMonth, "field 'rbMonth'", RadioButton.class);
    target.rbEason = finder.findRequiredViewAsType(source, R.id.rbEason, "field 'rbEason'", RadioButton.class);
    target.rbWeek = finder.findRequiredViewAsType(source, R.id.rbWeek, "field 'rbWeek'", RadioButton.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvValue = finder.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    // Found as a plain View first because this one view is both stored as tvAddNew and given a
    // click listener. The message names both uses for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.tvAddNew, "field 'tvAddNew' and method 'onViewClicked'");
    target.tvAddNew = finder.castView(view, R.id.tvAddNew, "field 'tvAddNew'", TextView.class);
    viewTvAddNew = view;
    // The debouncing listener suppresses rapid repeated clicks. All three bound clicks reach the
    // same onViewClicked, so the activity has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llNewsLayout = finder.findRequiredViewAsType(source, R.id.llNewsLayout, "field 'llNewsLayout'", LinearLayout.class);
    target.rgTimes = finder.findRequiredViewAsType(source, R.id.rgTimes, "field 'rgTimes'", RadioGroup.class);
    target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.rflLayout = finder.findRequiredViewAsType(source, R.id.rflLayout, "field 'rflLayout'", RationFrameLayout.class);
    // ivPrevious and ivNext get no field on the activity, so this binding holds the only reference
    // needed to clear their listeners later.
    view = finder.findRequiredView(source, R.id.ivPrevious, "method 'onViewClicked'");
    viewIvPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivNext, "method 'onViewClicked'");
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the clearing below uses the target held at
    // entry.
    T target = this.target;

    super.unbind();

    // After this, any use of these fields on the activity sees null, so no code may touch them
    // after unbind.
    target.toolbar = null;
    target.tvHighest = null;
    target.tvAverage = null;
    target.tvLowest = null;
    target.rbDay = null;
    target.rbYear = null;
    target.rbMonth = null;
    target.rbEason = null;
    target.rbWeek = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.tvValue = null;
    target.tvAddNew = null;
    target.llNewsLayout = null;
    target.rgTimes = null;
    target.lineChart = null;
    target.rflLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewTvAddNew.setOnClickListener(null);
    viewTvAddNew = null;
    viewIvPrevious.setOnClickListener(null);
    viewIvPrevious = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
