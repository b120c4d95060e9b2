/*
 * Looks up the four views of an AuxiliaryExaminationAbnormalActivity (a toolbar and three text
 * views) and stores them in the activity's fields, then clears those fields again on unbind. Each
 * lookup is required, so a layout missing any of these ids fails while the binder is being built
 * rather than later.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AuxiliaryExaminationAbnormalBinder<T extends AuxiliaryExaminationAbnormalActivity> extends BaseActivityUnbinder<T> {

    public AuxiliaryExaminationAbnormalBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes the target into a local before the superclass unbind runs, so the fields can still
        // be cleared afterwards.
        AuxiliaryExaminationAbnormalActivity target = (AuxiliaryExaminationAbnormalActivity) this.target;

        super.unbind();

        target.toobar = null;
        target.tv_name = null;
        target.tv_status = null;
        target.tv_desc = null;
    }
}
