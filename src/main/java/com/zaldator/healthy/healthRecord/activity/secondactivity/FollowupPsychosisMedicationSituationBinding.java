/*
 * Binds the toolbar and a RecyclerView for the psychosis medication list into the activity and
 * clears both on unbind. Both ids are required, so a missing or mistyped view makes the
 * constructor throw.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPsychosisMedicationSituationBinding<T extends FollowupPsychosisMedicationSituationActivity> extends BaseActivityUnbinder<T> {
  public FollowupPsychosisMedicationSituationBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is held locally so the two fields can still be cleared after super.unbind().
    T target = this.target;
    super.unbind();
    target.toolbar = null;
    target.recyclerview = null;
  }
}
