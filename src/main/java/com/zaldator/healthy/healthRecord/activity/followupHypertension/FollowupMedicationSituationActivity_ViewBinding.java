/*
 * Binds the activity's toolbar and recyclerview fields to views found by id when constructed, and
 * on unbind runs the base unbinder before clearing both fields. findRequiredViewAsType fails with
 * the given field description if a view is missing or of the wrong type.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupMedicationSituationActivity_ViewBinding<T extends FollowupMedicationSituationActivity> extends BaseActivityUnbinder<T> {

    public FollowupMedicationSituationActivity_ViewBinding(T t, Finder finder, Object obj) {
        super(t, finder, obj);

        t.toolbar = finder.findRequiredViewAsType(obj, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        t.recyclerview = finder.findRequiredViewAsType(obj, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is captured first so its fields can still be cleared after the base unbind
        // runs.
        T t = (T) target;
        super.unbind();

        t.toolbar = null;
        t.recyclerview = null;
    }
}
