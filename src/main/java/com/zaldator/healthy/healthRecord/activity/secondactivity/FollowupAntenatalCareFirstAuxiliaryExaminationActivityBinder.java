/*
 * Butter Knife binding for FollowupAntenatalCareFirstAuxiliaryExaminationActivity: the constructor
 * resolves five views from object (a Toolbar, a RecyclerView, two TextViews for count and
 * tv_results, and an ImageView), and unbind() nulls those same five fields after the base unbinder
 * runs.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupAntenatalCareFirstAuxiliaryExaminationActivityBinder<T extends FollowupAntenatalCareFirstAuxiliaryExaminationActivity> extends BaseActivityUnbinder<T> {

    public FollowupAntenatalCareFirstAuxiliaryExaminationActivityBinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        target.toobar = finder.findRequiredViewAsType(object, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(object, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.count = finder.findRequiredViewAsType(object, R.id.count, "field 'count'", TextView.class);
        target.tv_results = finder.findRequiredViewAsType(object, R.id.tv_results, "field 'tv_results'", TextView.class);
        // The only ImageView here; like the others it must exist in the layout with this type, or
        // binding fails with an error naming 'img_anomal'.
        target.img_anomal = finder.findRequiredViewAsType(object, R.id.img_anomal, "field 'img_anomal'", ImageView.class);

    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the five fields below are cleared on the concrete activity
        // reference.
        FollowupAntenatalCareFirstAuxiliaryExaminationActivity target = this.target;

        super.unbind();

        target.toobar = null;
        target.recyclerview = null;
        target.count = null;
        target.tv_results = null;
        target.img_anomal = null;
    }
}
