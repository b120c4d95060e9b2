/*
 * Looks up MainActivity's pager, tab bar and root layout by ID and writes them into the activity's
 * fields. unbind runs the base unbinder first and then nulls all three fields, so the activity
 * stops holding its views.
 */
package com.zaldator.healthy.activity;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.BottomTabView;

public class MainActivityBinder<T extends MainActivity> extends BaseActivityUnbinder<T> {
  public MainActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if its view is absent or of another class, so the layout must contain all
    // three IDs.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bottomTabView = finder.findRequiredViewAsType(source, R.id.bottomTabView, "field 'bottomTabView'", BottomTabView.class);
    target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.viewPager = null;
    target.bottomTabView = null;
    target.activityMain = null;
  }
}
