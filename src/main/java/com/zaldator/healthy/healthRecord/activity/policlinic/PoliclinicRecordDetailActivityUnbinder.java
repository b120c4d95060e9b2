/*
 * When constructed, this unbinder looks up eight required views of a
 * PoliclinicRecordDetailActivity and stores them in the activity's fields. On unbind it sets those
 * same fields back to null, so the activity keeps no view references once unbound. Each lookup
 * throws when the id is missing from the layout or the view is not of the stated class, and the
 * message names the field. The base class gets the activity, finder and source before any lookup.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class PoliclinicRecordDetailActivityUnbinder<T extends PoliclinicRecordDetailActivity> extends BaseActivityUnbinder<T> {
    public PoliclinicRecordDetailActivityUnbinder(T activity, Finder finder, Object target) {
        super(activity, finder, target);
        activity.toolbar = finder.findRequiredViewAsType(target, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recyclerview = finder.findRequiredViewAsType(target, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        activity.time = finder.findRequiredViewAsType(target, R.id.time, "field 'time'", TextView.class);
        activity.departments = finder.findRequiredViewAsType(target, R.id.departments, "field 'departments'", TextView.class);
        activity.name = finder.findRequiredViewAsType(target, R.id.name, "field 'name'", TextView.class);
        activity.age = finder.findRequiredViewAsType(target, R.id.age, "field 'age'", TextView.class);
        activity.doctorName = finder.findRequiredViewAsType(target, R.id.doctor_name, "field 'doctorName'", TextView.class);
        activity.root = finder.findRequiredViewAsType(target, R.id.root, "field 'root'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // The activity is kept in a local before super.unbind(), so its fields can still be
        // cleared if the base unbind drops its own reference.
        PoliclinicRecordDetailActivity target = this.target;
        super.unbind();

        target.toolbar = null;
        target.recyclerview = null;
        target.time = null;
        target.departments = null;
        target.name = null;
        target.age = null;
        target.doctorName = null;
        target.root = null;
    }
}
