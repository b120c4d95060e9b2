/*
 * Binds the sign-status screen's toolbar, RecyclerView, two text views and an image view into the
 * activity, and nulls those five fields on unbind. All lookups are required, so the layout must
 * hold each id with the given class or construction throws.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupSignStatusBinding<T extends FollowupSignStatusActivity> extends BaseActivityUnbinder<T> {
  public FollowupSignStatusBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tv_results = finder.findRequiredViewAsType(source, R.id.tv_results, "field 'tv_results'", TextView.class);
    target.img_anomal = finder.findRequiredViewAsType(source, R.id.img_anomal, "field 'img_anomal'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so the five fields can be cleared after super.unbind(), and
    // any field added to the constructor needs a matching null here.
    T target = this.target;
    super.unbind();
    target.toolbar = null;
    target.recyclerview = null;
    target.count = null;
    target.tv_results = null;
    target.img_anomal = null;
  }
}
