/*
 * Binds a HistoryActivity's toolbar and RecyclerView from the source by id, failing if either is
 * absent, and clears both fields again on unbind. No click listeners are set, so unbind only nulls
 * the two fields.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class HistoryActivityBinding<T extends HistoryActivity> extends BaseActivityUnbinder<T> {
    public HistoryActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // The toolbar field is looked up under the id toobar.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = (HistoryActivity)this.target;
        super.unbind();
        target.toolbar = null;
        target.recyclerView = null;
    }
}
