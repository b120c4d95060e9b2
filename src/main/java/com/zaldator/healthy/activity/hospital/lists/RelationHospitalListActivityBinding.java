/*
 * Binds four views of the related-hospital list screen into fields of the target activity by
 * resource id, with no click listeners. The constructor needs every id present with the stated
 * type. unbind calls the base unbind before setting all four fields to null.
 */
package com.zaldator.healthy.activity.hospital.lists;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EmptyLayout;

public class RelationHospitalListActivityBinding<T extends com.zaldator.healthy.activity.hospital.lists.RelationHospitalListActivity> extends BaseActivityUnbinder<T> {
  public RelationHospitalListActivityBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so the nulling below uses the bound instance whatever
    // the base class does with its own field.
    T target = this.target;

    super.unbind();

    target.toobar = null;
    target.recyclerview = null;
    target.emptyLayout = null;
    target.swipeRefresh = null;
  }
}
