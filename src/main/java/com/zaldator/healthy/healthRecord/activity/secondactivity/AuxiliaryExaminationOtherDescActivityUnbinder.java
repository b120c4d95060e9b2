/*
 * Binds four views of FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity when
 * constructed: a Toolbar and three TextViews for name, status and description. unbind() clears the
 * same four fields, and the two lists must stay in step so that no view reference outlives
 * unbinding.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AuxiliaryExaminationOtherDescActivityUnbinder<T extends FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity> extends BaseActivityUnbinder<T>{
    public AuxiliaryExaminationOtherDescActivityUnbinder(T target, Finder finder, Object object) {
        super(target, finder, object);

        // Each required lookup fails with an error naming the quoted field when its id is missing
        // or its view is not of the given class.
        target. toolbar = finder.findRequiredViewAsType(object, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_name = finder.findRequiredViewAsType(object, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_status = finder.findRequiredViewAsType(object, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_desc = finder.findRequiredViewAsType(object, R.id.tv_desc, "field 'tv_desc'", TextView.class);

    }

    @Override
    public void unbind() {
        FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_name = null;
        target.tv_status = null;
        target.tv_desc = null;
    }
}
