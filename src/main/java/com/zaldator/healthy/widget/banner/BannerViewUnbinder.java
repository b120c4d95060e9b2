/*
 * Binds BannerView's pager and dot row by id when constructed, failing through the finder if
 * either is missing; unbind nulls both fields and clears the target.
 */
package com.zaldator.healthy.widget.banner;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class BannerViewUnbinder<T extends BannerView> implements Unbinder {
  protected T target;

  public BannerViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.layout_banner_viewpager, "field 'viewPager'", ViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.layout_banner_points_group, "field 'points'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.points = null;

    this.target = null;
  }
}
