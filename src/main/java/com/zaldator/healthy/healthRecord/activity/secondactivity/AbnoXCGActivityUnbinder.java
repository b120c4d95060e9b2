/*
 * Butter Knife view binding for
 * FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity: the constructor looks up a
 * Toolbar and a RecyclerView by id in object and stores them on the activity, and unbind() nulls
 * both after the base unbinder runs.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AbnoXCGActivityUnbinder<T extends FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity> extends BaseActivityUnbinder<T> {

    public AbnoXCGActivityUnbinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        // Throws if the id is absent or the view has another type, and the quoted text names the
        // field in that error.
        target.toobar = finder.findRequiredViewAsType(object, R.id.toobar, "field 'toobar'", Toolbar.class);
        target. recyclerview = finder.findRequiredViewAsType(object, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        FollowupAntenatalCareFirstAuxiliaryExaminationAbnoXCGDetailsActivity target = this.target;

        super.unbind();

        target.toobar = null;
        target. recyclerview = null;
    }
}
