/*
 * Butter Knife binding for InspectionDetailsActivity. After the base unbinder is set up, the
 * constructor looks up the toolbar and the recycler view in the source, and unbind clears both
 * fields again.
 */
package com.zaldator.healthy.report.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class InspectionDetailsActivity_ViewBinding<T extends InspectionDetailsActivity> extends BaseActivityUnbinder<T> {


    public InspectionDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted description names the field in that error.
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields below can still be
        // cleared whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();

        target.toobar = null;
        target.recyclerview = null;
    }
}
