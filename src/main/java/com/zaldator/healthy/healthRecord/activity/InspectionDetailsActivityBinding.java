/*
 * Binds a toolbar and a recycler view to an InspectionDetailsActivity and nulls both on unbind.
 * Binding runs after the base constructor, and clearing runs after the base unbind.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class InspectionDetailsActivityBinding<T extends InspectionDetailsActivity> extends BaseActivityUnbinder<T> {
  public InspectionDetailsActivityBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Either lookup throws if its id is missing or the view has the wrong class.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override public void unbind() {
    // Read before the base unbind so both fields are cleared on the bound instance.
    InspectionDetailsActivity target = this.target;

    super.unbind();

    target.toobar = null;
    target.recyclerview = null;
  }
}
