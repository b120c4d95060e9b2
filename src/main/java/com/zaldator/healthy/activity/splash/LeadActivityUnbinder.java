/*
 * Binds LeadActivity's pager and dot container to their layout views by id when constructed, and
 * clears those fields again on unbind.
 */
package com.zaldator.healthy.activity.splash;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class LeadActivityUnbinder<T extends LeadActivity> extends BaseActivityUnbinder<T> {
  public LeadActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A required lookup: if the layout lacks this id, or the view has another type, binding fails
    // at this point instead of leaving the field null.
    target.leadViewpager = finder.findRequiredViewAsType(source, R.id.lead_viewpager, "field 'leadViewpager'", ViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.layout_banner_points_group, "field 'points'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();
    target.leadViewpager = null;
    target.points = null;
  }
}
