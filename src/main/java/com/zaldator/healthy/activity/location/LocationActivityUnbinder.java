/*
 * Connects the activity's view fields to the views of the inflated layout and clears them again on
 * unbind. The constructor looks up each view by id with findRequiredViewAsType, which fails with
 * the given field description if a view is absent or of another type. unbind sets all eight fields
 * back to null once the base class has released its own bindings.
 */
package com.zaldator.healthy.activity.location;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EditTextWithClearBtn;
import com.zaldator.healthy.widget.quickindex.QuickIndexBar;

public class LocationActivityUnbinder<T extends LocationActivity> extends BaseActivityUnbinder<T> {
  public LocationActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);
    // Ids and field names here must match the @BindView declarations in LocationActivity.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditTextWithClearBtn.class);
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.locationcityTv = finder.findRequiredViewAsType(source, R.id.locationcity_tv, "field 'locationcityTv'", TextView.class);
    target.cityRecyclerview = finder.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'cityRecyclerview'", RecyclerView.class);
    target.search_recyclerview = finder.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'search_recyclerview'", RecyclerView.class);
    target.floatingHeader = finder.findRequiredViewAsType(source, R.id.floating_header, "field 'floatingHeader'", TextView.class);
    target.sidebar = finder.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", QuickIndexBar.class);
  }

  @Override
  public void unbind() {
    // Held in a local so the fields can still be cleared on the activity, whatever super.unbind()
    // does with this.target.
    LocationActivity target = this.target;
    super.unbind();
    target.toobar = null;
    target.search = null;
    target.llRight = null;
    target.locationcityTv = null;
    target.cityRecyclerview = null;
    target.search_recyclerview = null;
    target.floatingHeader = null;
    target.sidebar = null;
  }
}
