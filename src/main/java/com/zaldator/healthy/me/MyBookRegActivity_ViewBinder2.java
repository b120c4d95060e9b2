/*
 * Binds the toolbar, list and count views of a MyBookRegActivity from a layout source in the
 * constructor and sets those fields back to null in unbind. The base class receives the same
 * activity, finder and source first.
 */
package com.zaldator.healthy.me;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MyBookRegActivity_ViewBinder2<T extends MyBookRegActivity>
        extends BaseActivityUnbinder<T> {
  public MyBookRegActivity_ViewBinder2(final T activity, Finder finder, Object source) {
    super(activity, finder, source);
    // Each findRequiredViewAsType call fails when the id is absent or the view has another type,
    // so a layout without any one of these three views cannot be bound.
    activity.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    activity.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    activity.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() runs, so the clearing below does not depend on what
    // the base class does with it.
    T target = (T) this.target;
    super.unbind();
    target.toobar = null;
    target.recyclerview = null;
    target.count = null;
  }
}
