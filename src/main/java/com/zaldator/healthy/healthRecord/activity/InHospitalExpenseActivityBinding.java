/*
 * Binds a toolbar, tab layout, app bar, view pager, two text views and a linear layout to an
 * InHospitalExpenseActivity, and clears them on unbind. No listeners are set, so unbind only nulls
 * fields, and it does so after the base unbind.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class InHospitalExpenseActivityBinding<T extends InHospitalExpenseActivity> extends BaseActivityUnbinder<T> {
  public InHospitalExpenseActivityBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The toolbar, tabs, app bar and pager are fetched with their support-library types, so the
    // layout must use those classes or subclasses of them.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.appbarlayout = finder.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // If any lookup throws, the fields above it stay assigned and those below remain null.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.expense = finder.findRequiredViewAsType(source, R.id.expense, "field 'expense'", TextView.class);
    // Typed LinearLayout, so a different ViewGroup under expense_layout would fail the class check
    // at bind time.
    target.expenseLayout = finder.findRequiredViewAsType(source, R.id.expense_layout, "field 'expenseLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    // Captured before the base unbind so the fields are nulled on the instance the constructor
    // bound.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.tabLayout = null;
    target.appbarlayout = null;
    target.viewPager = null;
    target.title = null;
    target.expense = null;
    target.expenseLayout = null;
  }
}
