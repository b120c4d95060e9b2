/*
 * Butter Knife view binding for FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity: the
 * constructor resolves the toobar Toolbar and the recyclerview RecyclerView by id in object, and
 * unbind() sets both fields to null once the base unbinder has finished.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AuxiliaryExaminationDetailsActivityUnbinder<T extends FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity> extends BaseActivityUnbinder<T> {

    public AuxiliaryExaminationDetailsActivityUnbinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        target.toobar = finder.findRequiredViewAsType(object, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(object, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // Kept in a local of the concrete activity type so the fields can still be cleared after
        // super.unbind() returns.
        FollowupAntenatalCareFirstAuxiliaryExaminationDetailsActivity target = this.target;

        super.unbind();

        target.toobar = null;
        target.recyclerview = null;
    }
}
