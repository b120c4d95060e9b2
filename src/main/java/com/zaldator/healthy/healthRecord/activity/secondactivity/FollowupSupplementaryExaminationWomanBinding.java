/*
 * Binds only the toolbar into the activity on construction and clears it on unbind. If the layout
 * lacks that id or the view there is not a Toolbar, the constructor throws.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupSupplementaryExaminationWomanBinding<T extends FollowupSupplementaryExaminationWomanActivity> extends BaseActivityUnbinder<T> {
  public FollowupSupplementaryExaminationWomanBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is held locally so the field can be cleared after super.unbind().
    T target = this.target;
    super.unbind();
    target.toolbar = null;
  }
}
