/*
 * Binds the report screen's views into a ReportActivity and later releases them. The constructor
 * looks up each required view by id through the Finder and stores it in the target's fields. The
 * calendar and hospital icons also get debouncing click listeners, and both forward to
 * target.onViewClicked. Those two views are kept in this object's own fields so that unbind can
 * detach their listeners after the target's fields have been nulled.
 */
package com.zaldator.healthy.report.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandTabView;

public class ReportActivityBinding<T extends ReportActivity> extends BaseActivityUnbinder<T> {
  /**
   * Holds the calendar view for unbind, which still needs it after target.calendar is set to null.
   */
  private View calendarView;

  private View hospitalView;

  public ReportActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", ExpandTabView.class);
    View view;
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'", ImageView.class);
    calendarView = view;
    // Both icons share one handler, so onViewClicked has to tell them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital, "field 'hospital' and method 'onViewClicked'");
    target.hospital = finder.castView(view, R.id.hospital, "field 'hospital'", ImageView.class);
    hospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() runs, so the clearing below uses this reference
    // whatever the base class does with its own.
    T target = this.target;

    super.unbind();

    target.toobar = null;
    target.tabView = null;
    target.calendar = null;
    target.hospital = null;
    target.tabLayout = null;
    target.viewPager = null;

    // unbind must run only once, because a second call would call setOnClickListener on the view
    // fields that are nulled here.
    calendarView.setOnClickListener(null);
    calendarView = null;
    hospitalView.setOnClickListener(null);
    hospitalView = null;
  }
}
