/*
 * Binds the toolbar and RecyclerView of an AuxiliaryExaminationDetailsActivity by id, failing at
 * construction if either is missing, and nulls both fields on unbind.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AuxiliaryExaminationDetailsActivityBinder<T extends AuxiliaryExaminationDetailsActivity> extends BaseActivityUnbinder<T> {


    public AuxiliaryExaminationDetailsActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so its fields can be cleared after the superclass
        // unbind has run.
        AuxiliaryExaminationDetailsActivity target = (AuxiliaryExaminationDetailsActivity) this.target;

        super.unbind();

        target.toobar = null;
        target.recyclerview = null;
    }
}
