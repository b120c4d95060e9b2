/*
 * Binds the toolbar and the RecyclerView of an OfPatientActivity in the constructor after the base
 * class is set up, and sets both fields back to null in unbind.
 */
package com.zaldator.healthy.me;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class OfPatientActivity_ViewBinder2<T extends OfPatientActivity>
        extends BaseActivityUnbinder<T> {
  public OfPatientActivity_ViewBinder2
          (final T activity, Finder finder, Object source) {
    super(activity, finder, source);
    activity.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    activity.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so that the two fields can still be cleared
    // whatever the base class does with its reference.
    T target = (T) this.target;
    super.unbind();
    target.toobar = null;
    target.recyclerview = null;
  }
}
