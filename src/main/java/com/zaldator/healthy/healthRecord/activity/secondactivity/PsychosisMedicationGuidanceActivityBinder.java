/*
 * Butter Knife binding for PsychosisMedicationGuidanceActivity: the constructor looks up a Toolbar
 * and a RecyclerView by id in object, failing with an error naming the field if either is missing,
 * and unbind() nulls both after the base unbinder's own unbind().
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class PsychosisMedicationGuidanceActivityBinder<T extends PsychosisMedicationGuidanceActivity> extends BaseActivityUnbinder<T> {

    public PsychosisMedicationGuidanceActivityBinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        target.toolbar = finder.findRequiredViewAsType(object, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(object, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // Local taken before super.unbind() so the two fields are cleared through the concrete
        // activity type.
        PsychosisMedicationGuidanceActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.recyclerview = null;
    }
}
